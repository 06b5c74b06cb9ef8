package com.common.lib.ui.mvp;

/**
 * The base of every screen contract: a view that a presenter reports to, and a presenter that the
 * view releases when it is destroyed.
 */
public interface BaseContract {

    /**
     * The view a presenter reports to. The presenter may hold it only weakly, so it can be gone.
     */
    interface BaseView {
        void toast(CharSequence text);

        /**
         * True once the screen is closing, so late results can be dropped.
         */
        boolean isFinished();
    }

    /**
     * V ties each presenter to the kind of view it drives.
     */
    interface BasePresenter<V extends BaseView> {
        /**
         * Called from the view's onDestroy: detaches the view and cancels the running requests.
         */
        void onDestroy();
    }
}
