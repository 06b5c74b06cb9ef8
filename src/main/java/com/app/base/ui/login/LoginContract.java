/*
 * Defines how the login screen and its presenter talk: the view shows a loading dialog and
 * receives send-code results, and the presenter requests codes and exposes the sequence number.
 */
package com.app.base.ui.login;

import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.ui.mvp.BaseContract;

public interface LoginContract {

    interface View extends BaseContract.BaseView {

        LoadingDialog showLoadingDialogRes(int resId);

        void onSendCodeResult(boolean succeed, String errMsg);

    }

    interface  Presenter<V extends View> extends BaseContract.BasePresenter<V>{

        void requestSmsCode(String phone);

        String getSeqNo();
    }
}
