/*
 * Binds the settings view to BasePresenterImpl and adds no behaviour of its own.
 */
package com.zenvezo.jkj.mall.ui.setting;

import com.common.lib.ui.mvp.BasePresenterImpl;

public class SettingPresenter extends BasePresenterImpl<SettingContract.View> implements SettingContract.Presenter<SettingContract.View> {

    public SettingPresenter(SettingContract.View view) {
        super(view);
    }

}
