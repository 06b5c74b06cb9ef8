/*
 * Declares an empty view and presenter pair for the main screen, adding nothing to the base
 * contracts.
 */
package com.zenvezo.jkj.mall.ui.main;

import com.common.lib.ui.mvp.BaseContract;

public interface MainContract {

    interface View extends BaseContract.BaseView {

    }

    interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {

    }
}
