/*
 * Defines the product detail view and presenter contracts, extending the collection contracts so
 * one presenter serves both the detail load and collection requests.
 */
package com.zenvezo.jkj.mall.ui.product.detail;

import com.zenvezo.jkj.mall.domain.ProductDetailVO;
import com.zenvezo.jkj.mall.ui.product.collect.CollectContract;

public interface ProductDetailContract {

    interface View extends CollectContract.View {
        void showDetail(ProductDetailVO productDetailVO);

    }

    interface Presenter<V extends View> extends CollectContract.Presenter<V> {
        void loadDetail(Long productId);
    }
}
