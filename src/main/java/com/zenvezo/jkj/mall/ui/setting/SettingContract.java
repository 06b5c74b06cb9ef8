/*
 * Declares empty View and Presenter contracts that bind SettingActivity to SettingPresenter.
 */
package com.zenvezo.jkj.mall.ui.setting;

import com.common.lib.ui.mvp.BaseContract;

public interface SettingContract {

    interface View extends BaseContract.BaseView {

    }

    interface Presenter<V extends SettingContract.View> extends BaseContract.BasePresenter<V> {

    }

}
