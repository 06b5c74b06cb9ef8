package app.liveness;

import android.content.Context;

import com.megvii.liveness.LivenessResultCode;
import com.megvii.lv5.nfc.bean.NFCDTConfig;
import com.megvii.lv5.nfc.listenner.NFCDetectCallback;

/**
 * The NFC detection in progress: the caller's callback, its config and context. started stays set
 * from a start until a result is delivered by the NFC page.
 */
public class NfcDetectState {
    public static boolean started;

    public NFCDetectCallback callback;
    public NFCDTConfig config;
    public Context context;

    /**
     * Reports code and message once to the callback, with the config's biz token.
     */
    public void callbackErrorMsg(int code, String message) {
        NFCDetectCallback detectCallback = this.callback;
        if (detectCallback != null) {
            this.callback = null;
            detectCallback.onResult(code, message, this.config == null ? null : this.config.getBizToken());
        }
    }

    public void finishWithError(LivenessResultCode resultCode) {
        callbackErrorMsg(resultCode.code, resultCode.message);
    }

    public static final class Holder {
        public static final NfcDetectState INSTANCE = new NfcDetectState();
    }
}
