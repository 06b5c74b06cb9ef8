/*
 * Aliases over BasePresenterImpl: mView is the very same provider object as disposables, and
 * isAttached defers to isViewAttached.
 */
package com.common.lib.ui.mvp;

import com.common.lib.rx.LifecycleProvider;

/**
 * BasePresenterImpl under the names MyPresenter uses.
 */
public abstract class AbsPresenter<V extends BaseContract.BaseView> extends BasePresenterImpl<V> {

    public final LifecycleProvider mView = disposables;

    public AbsPresenter(V view) {
        super(view);
    }

    public boolean isAttached() {
        return isViewAttached();
    }
}
