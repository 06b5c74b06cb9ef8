/*
 * Pairs a view that receives each page of products, with success and has-more flags, with a
 * presenter that loads a category's products either fresh or as the next page.
 */
package com.zenvezo.jkj.mall.ui.classify.list;

import com.common.lib.ui.mvp.BaseContract;
import com.zenvezo.jkj.mall.domain.ProductItem;

import java.util.List;

public interface ClassifyProductsContract {

    interface View extends BaseContract.BaseView {
        void showList(List<ProductItem> list, boolean success, boolean hasMore);
    }

    interface Presenter<V extends BaseContract.BaseView> extends BaseContract.BasePresenter<V> {
        void loadProducts(boolean refresh, long categoryId);
    }
}
