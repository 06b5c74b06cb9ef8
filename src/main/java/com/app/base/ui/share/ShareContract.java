/*
 * Empty MVP contract for sharing: its view and presenter add nothing to the base contract types.
 */
package com.app.base.ui.share;

import com.common.lib.ui.mvp.BaseContract;

public interface ShareContract {

    interface View extends BaseContract.BaseView {

    }

    interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {

    }
}
