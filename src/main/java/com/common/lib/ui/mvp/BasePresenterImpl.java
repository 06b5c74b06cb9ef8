package com.common.lib.ui.mvp;

import com.common.lib.rx.LifecycleProvider;

import java.lang.ref.WeakReference;

/**
 * Holds the view weakly and one provider for the requests started by the presenter; both are
 * released in onDestroy.
 */
public class BasePresenterImpl<V extends BaseContract.BaseView> implements BaseContract.BasePresenter<V> {

    /**
     * Held weakly so that a presenter outliving its screen does not keep the activity alive. It is
     * null after onDestroy.
     */
    public WeakReference<V> viewRef;

    public final LifecycleProvider disposables = new LifecycleProvider();
    // The same provider under the other names the presenters pass to their callbacks.
    public final LifecycleProvider compositeDisposable = disposables, lifecycle = disposables,
            lifecycleProvider = disposables, callbackHost = disposables, owner = disposables,
            context = disposables, view = disposables;

    public BasePresenterImpl(V view) {
        this.viewRef = new WeakReference<>(view);
    }

    public V getView() {
        // Null after onDestroy or once the view has been collected, so callers check the result
        // before use.
        return viewRef != null ? viewRef.get() : null;
    }

    public V getBaseView() {
        return getView();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    @Override
    public void onDestroy() {
        // Requests are cancelled before the view is dropped, so none of them reports to a view
        // that is being cleared.
        disposables.cancelAll();
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }
}
