/*
 * Declares the view callback and presenter calls for removing favourites, with result codes that
 * tell the view whether a batch or a single removal succeeded.
 */
package com.zenvezo.jkj.mall.ui.product.collect;

import com.common.lib.ui.mvp.BaseContract;

public interface CollectContract {

    interface View extends BaseContract.BaseView {
        int RESULT_BATCH_DELETED = 0;
        int RESULT_SINGLE_DELETED = 1;

        void onDeleteResult(Integer type);
    }

    interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        void removeCollections(Long... collectIds);

        void removeCollection(Long collectId);
    }
}
