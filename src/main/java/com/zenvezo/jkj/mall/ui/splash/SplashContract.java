/*
 * Pairs a splash view that receives app init info, or null on failure, with a presenter that loads
 * it.
 */
package com.zenvezo.jkj.mall.ui.splash;

import com.app.base.domain.model.AppInitInfo;
import com.common.lib.ui.mvp.BaseContract;

public interface SplashContract {

    interface View extends BaseContract.BaseView {
        void onAppInitInfo(AppInitInfo info);

    }

    interface Presenter<V extends SplashContract.View> extends BaseContract.BasePresenter<V> {
        void loadAppInit();
    }

}
