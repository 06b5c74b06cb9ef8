/*
 * Sends the SMS verification-code request and keeps the sequence number the server returns.
 * LoginActivity reads it back with getSeqNo and attaches it to the login. Results go to the view
 * through onSendCodeResult, and only while the view is attached.
 */
package com.app.base.ui.login;

import com.app.base.R;
import com.app.base.constant.Constants;
import com.app.base.domain.model.LoginMsg;
import com.app.base.domain.service.LoginService;
import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.common.BaseConstants;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;

import channel.ChannelUtils;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter<LoginContract.View> {

    /**
     * Stays null until the first successful request. Each success overwrites it, and a failure
     * leaves the previous value in place.
     */
    public String seqNo;

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    @Override
    public String getSeqNo() {
        return seqNo;
    }

    @Override
    public void requestSmsCode(String phone) {
        LoginMsg loginMsg = new LoginMsg();
        // Besides the phone number, the request carries the platform, version code, user agent and
        // channel.
        loginMsg.setPlatform(String.valueOf(Constants.envType));
        loginMsg.setVersionCode(BaseConstants.versionCode);
        loginMsg.setBundleName(Constants.userAgent);

        loginMsg.setPhone(phone);
        loginMsg.setChannel(ChannelUtils.getChannel());
        LoginService.service.sendVerifyCode(loginMsg)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<String>(view) {
                    @Override
                    public void onSuccess(String sequenceNo) {
                        super.onSuccess(sequenceNo);
                        // The value is stored before the attachment check, so getSeqNo returns it
                        // even if the view was detached during the request.
                        LoginPresenter.this.seqNo = sequenceNo;
                        if (LoginPresenter.this.isViewAttached()) {
                            LoginPresenter.this.getView().onSendCodeResult(true, null);
                        }
                    }

                    @Override
                    public LoadingDialog getLoadingDialog() {
                        // While the request runs, the view's loading dialog is shown with the
                        // sending-code text resource.
                        return LoginPresenter.this.getView().showLoadingDialogRes(R.string.default_send_msg_code_ing);
                    }

                    @Override
                    public void onFailure(int code, String error) {
                        super.onFailure(code, error);
                        // The server's error text becomes the message the activity shows in its
                        // error tip.
                        if (LoginPresenter.this.isViewAttached()) {
                            LoginPresenter.this.getView().onSendCodeResult(false, error);
                        }
                    }
                });
    }

}
