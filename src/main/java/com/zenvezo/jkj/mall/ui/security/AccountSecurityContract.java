/*
 * Pairs a view that is told when log-out succeeds with a presenter that performs the log-out.
 */
package com.zenvezo.jkj.mall.ui.security;

import com.common.lib.ui.mvp.BaseContract;

public interface AccountSecurityContract {

    interface View extends BaseContract.BaseView {
        void onLogoffSuccess();
    }

    interface Presenter<V extends AccountSecurityContract.View> extends BaseContract.BasePresenter<V> {
        void logOff();
    }
}
