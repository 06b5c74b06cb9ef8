/*
 * Fetches app init info from AppService on the RxTransformers schedulers and passes the outcome to
 * the view's onAppInitInfo.
 */
package com.zenvezo.jkj.mall.ui.splash;

import com.app.base.domain.model.AppInitInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.AppService;

public class SplashPresenter extends BasePresenterImpl<SplashContract.View> implements SplashContract.Presenter<SplashContract.View> {

    public SplashPresenter(SplashContract.View view) {
        super(view);
    }

    @Override
    public void loadAppInit() {
        AppService.INSTANCE.fetchAppInit().compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<AppInitInfo>(lifecycle) {
                    @Override
                    public void onSuccess(AppInitInfo result) {
                        super.onSuccess(result);
                        // Results are dropped once the view is detached, so a closed splash gets
                        // no callback.
                        if (isViewAttached()) {
                            getView().onAppInitInfo(result);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure is passed on as null rather than as the code and message; the
                        // view treats null as the cue to offer a retry.
                        if (isViewAttached()) {
                            getView().onAppInitInfo(null);
                        }
                    }

                    @Override
                    public void onNotLogin() {
                        // After the default not-logged-in handling, the same request is issued
                        // again, so each such response leads to one more request.
                        super.onNotLogin();
                        loadAppInit();
                    }
                });
    }
}
