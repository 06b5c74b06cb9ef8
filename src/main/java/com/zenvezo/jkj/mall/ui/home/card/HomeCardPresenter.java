/*
 * Fetches the next apply location for the home card through HomeService and hands the result to
 * the attached view. The request runs with the schedulers from RxTransformers and reports through
 * a SimpleCallBack bound to owner, which is given a loading dialog by getLoadingDialog. Success
 * passes the loaded value and failure passes null to showApplyLocationResult, and both do so only
 * while the view is attached.
 */
package com.zenvezo.jkj.mall.ui.home.card;

import com.app.base.net.callback.SimpleCallBack;
import com.app.base.ui.base.AppBaseActivity;
import com.app.base.ui.dialog.LoadingDialog;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.common.lib.utils.AppManager;
import com.zenvezo.jkj.mall.api.HomeService;
import com.zenvezo.jkj.mall.domain.ApplyLocationVO;

public class HomeCardPresenter extends BasePresenterImpl<FragmentHomeCardContract.View> implements FragmentHomeCardContract.Presenter<FragmentHomeCardContract.View> {

    public HomeCardPresenter(FragmentHomeCardContract.View view) {
        super(view);
    }

    @Override
    public void requestApplyLocation(String type, String opId) {
        HomeService.service.fetchApplyLocation(type, opId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<ApplyLocationVO>(owner) {
                    @Override
                    public void onSuccess(ApplyLocationVO applyLocationVO) {
                        // The base callback runs first, and the check after it stops a detached
                        // fragment from being updated.
                        super.onSuccess(applyLocationVO);

                        if (HomeCardPresenter.this.isViewAttached())
                            HomeCardPresenter.this.getView().showApplyLocationResult(applyLocationVO);
                    }

                    @Override
                    public LoadingDialog getLoadingDialog() {
                        // The dialog is shown on whatever activity AppManager reports as current,
                        // cast to AppBaseActivity, not on an activity taken from the view.
                        AppBaseActivity activity = (AppBaseActivity) AppManager.getInstance().currentActivity();
                        return activity.showLoadingDialog("加载中...");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);

                        // Failure reports null to the view, which then takes no action; as in
                        // onSuccess this is only done if the view is still attached.
                        if (HomeCardPresenter.this.isViewAttached())
                            HomeCardPresenter.this.getView().showApplyLocationResult(null);
                    }
                });
    }
}
