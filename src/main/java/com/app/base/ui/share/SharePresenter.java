/*
 * Generic presenter for the share contract that adds nothing beyond the base presenter's handling
 * of the view.
 */
package com.app.base.ui.share;

import com.common.lib.ui.mvp.BasePresenterImpl;

public class SharePresenter<V extends ShareContract.View> extends BasePresenterImpl<V> implements ShareContract.Presenter<V> {

    public SharePresenter(V view) {
        super(view);
    }
}
