/*
 * Loads the company filing text for the about screen and inherits agreement loading from
 * AgreementPresenter.
 */
package com.zenvezo.jkj.mall.ui.us;

import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.zenvezo.jkj.mall.api.AppService;

/**
 * 关于我们
 */
public class AboutUsPresenter extends AgreementPresenter<AboutUsContract.View> implements
        AboutUsContract.Presenter<AboutUsContract.View> {

    public AboutUsPresenter(AboutUsContract.View view) {
        super(view);
    }

    @Override
    public void loadCompanyName() {
        // The result reaches the view only while it is attached. On success the server string is
        // shown.
        AppService.service.fetchBeianInfo().
                compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<String>(callbackHost) {
                    @Override
                    public void onSuccess(String companyName) {
                        super.onSuccess(companyName);
                        if (isViewAttached()) {
                            getView().showCompanyName(companyName);
                        }
                    }

                    @Override
                    public void onFailure(int errno, String errmsg) {
                        // On failure null is sent, so the view falls back to its bundled company
                        // name.
                        if (isViewAttached()) {
                            getView().showCompanyName(null);
                        }
                    }
                });
    }
}
