package app.liveness;

import com.megvii.liveness.Network;
import com.megvii.lv5.nfc.guild.NFCDetectActivity;

/**
 * Takes the reply to binding the card read's request id. A reply shows the success state and then
 * finishes the page with NFC_FINISH; no reply clears readFinished and offers the read again as a
 * network error.
 */
public class ReqIdBindCallback implements Network.ResponseCallback<Object> {
    public final NFCDetectActivity activity;

    public ReqIdBindCallback(NFCDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        // Any non-null reply counts as success; its content is not inspected.
        if (result != null) {
            // 1203 shows success; 1206 finishes with NFC_FINISH a second later.
            NFCDetectActivity.postState(this.activity, 1203);
            this.activity.uiHandler.sendEmptyMessageDelayed(1206, 1000L);
        } else {
            // Cleared before the error is shown so the card can be read again.
            this.activity.readFinished = false;
            this.activity.handleErrorCode("F32001");
        }
    }
}
