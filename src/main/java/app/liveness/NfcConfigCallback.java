package app.liveness;

import android.content.Intent;
import android.text.TextUtils;

import com.megvii.liveness.LivenessResultCode;
import com.megvii.liveness.Network;
import com.megvii.lv5.nfc.bean.NFCDTConfig;
import com.megvii.lv5.nfc.guild.NFCDetectActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes the NFC config reply and opens the NFC page with the token, host and the reader settings
 * of the reply. No reply ends the detection with NETWORK_ERROR.
 */
public class NfcConfigCallback implements Network.ResponseCallback<Object> {
    public final NfcDetectState state;
    public final NFCDTConfig config;

    public NfcConfigCallback(NfcDetectState state, NFCDTConfig config) {
        this.state = state;
        this.config = config;
    }

    @Override
    public void onResponse(Object result) {
        String body = (String) result;
        if (TextUtils.isEmpty(body)) {
            this.state.finishWithError(LivenessResultCode.NETWORK_ERROR);
            return;
        }
        try {
            JSONObject json = new JSONObject(body);
            Intent intent = new Intent(this.state.context, NFCDetectActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("biz_token", this.config.getBizToken());
            intent.putExtra("host", this.config.getHost());
            intent.putExtra("source", json.optString("source"));
            intent.putExtra("ip", json.optString("ip"));
            intent.putExtra("port", json.optInt("port"));
            intent.putExtra("appId", json.optString("appId"));
            intent.putExtra("keyNum", json.optInt("keyNum"));
            this.state.context.startActivity(intent);
        } catch (JSONException e) {
            this.state.finishWithError(LivenessResultCode.INTERNAL_ERROR);
        }
    }
}
