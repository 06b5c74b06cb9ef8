/*
 * Sends edited UserInfo to UserService.updateUser on the schedulers set by RxTransformers. File
 * uploads are inherited from FileUploadPresenter. On success it calls onSaveSuccess, but only if
 * the view is still attached; failures are left to SimpleCallBack's own handling.
 */
package com.zenvezo.jkj.mall.ui.edit;

import com.app.base.domain.model.UserInfo;
import com.app.base.domain.service.UserService;
import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.app.base.ui.upload.FileUploadPresenter;
import com.common.lib.rx.RxTransformers;
import com.common.lib.utils.AppManager;

public class EditInfoPresenter extends FileUploadPresenter<EditInfoContract.View> implements EditInfoContract.Presenter<EditInfoContract.View> {

    public EditInfoPresenter(EditInfoContract.View view) {
        super(view);
    }

    @Override
    public void saveUserInfo(UserInfo userInfo) {

        UserService.service.updateUser(userInfo)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(view, 600L) {
                    @Override
                    public LoadingDialog getLoadingDialog() {
                        // The loading dialog comes from whichever activity is current. That
                        // activity must be an AppBaseActivity, or the cast fails.
                        return ((AppBaseActivity) AppManager.getInstance().currentActivity()).showDefaultLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        if (isViewAttached()) {
                            // Only a success reaches the view, and the view then closes itself.
                            getView().onSaveSuccess();
                        }
                    }
                });
    }
}
