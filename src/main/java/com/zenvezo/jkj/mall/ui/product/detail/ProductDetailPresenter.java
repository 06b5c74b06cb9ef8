/*
 * Fetches product detail from the product service, switching threads through RxTransformers, and
 * hands the result to the attached view. Collection requests and their results come from the
 * inherited collect presenter.
 */
package com.zenvezo.jkj.mall.ui.product.detail;

import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.zenvezo.jkj.mall.api.ProductService;
import com.zenvezo.jkj.mall.domain.ProductDetailVO;
import com.zenvezo.jkj.mall.ui.product.collect.CollectPresenter;

public class ProductDetailPresenter extends CollectPresenter<ProductDetailContract.View> implements ProductDetailContract.Presenter<ProductDetailContract.View> {

    public ProductDetailPresenter(ProductDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Long productId) {
        ProductService.service.fetchProductDetail(productId)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<ProductDetailVO>(view) {
                    @Override
                    public void onSuccess(ProductDetailVO items) {
                        super.onSuccess(items);
                        // The view may detach while the request runs, so results are delivered
                        // only while it is still attached.
                        if (ProductDetailPresenter.this.isViewAttached()) {
                            ProductDetailPresenter.this.getView().showDetail(items);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (ProductDetailPresenter.this.isViewAttached()) {
                            // Failure is passed on as a null detail, which showDetail ignores; the
                            // base callback's own failure handling runs first with the code and
                            // message.
                            ProductDetailPresenter.this.getView().showDetail(null);
                        }
                    }
                });
    }
}
