/*
 * Receives the push registration outcome. A failure passes its code and message to L.e. A success
 * passes the device token to L.e and then binds the account's push alias on the agent given at
 * construction.
 */
package push;

import com.app.base.helper.AccountHelper;
import com.common.lib.common.L;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

public class PushRegistrationCallback implements UPushRegisterCallback {

    public PushAgent pushAgent;

    public PushRegistrationCallback(PushAgent agent) {
        this.pushAgent = agent;
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        L.e("UM 推送注册失败 code:" + errorCode + ", desc:" + errorMsg);
    }

    @Override
    public void onSuccess(String deviceToken) {
        L.e("UM 推送注册成功 deviceToken:" + deviceToken);
        AccountHelper.bindPushAlias(pushAgent);
    }
}
