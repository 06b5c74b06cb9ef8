/*
 * Presenter for the main screen that only binds the view through BasePresenterImpl and adds no
 * behaviour of its own.
 */
package com.zenvezo.jkj.mall.ui.main;

import com.common.lib.ui.mvp.BasePresenterImpl;

public class MainPresenter extends BasePresenterImpl<MainContract.View> implements MainContract.Presenter<MainContract.View> {

    public MainPresenter(MainContract.View view) {
        super(view);
    }
}
