/*
 * Adds paged loading to the removal contract: loadList starts a fetch, and its page, success flag
 * and more-pages flag come back through showList.
 */
package com.zenvezo.jkj.mall.ui.product.collect;

import com.zenvezo.jkj.mall.domain.ProductItem;

import java.util.List;

public interface CollectListContract {
    interface View extends CollectContract.View {
        void showList(List<ProductItem> list, boolean success, boolean hasMore);
    }

    interface Presenter<V extends View> extends CollectContract.Presenter<V> {
        void loadList(boolean isRefresh);
    }
}
