/*
 * Fetches one page of a category's products from ClassifyService and reports it to the view
 * through showList. Paging lives in a PageInfo that persists across calls. A refresh resets it
 * first; otherwise the request uses the page state that the last successful load left. Results
 * come back on the schedulers set by RxTransformers, and they reach the view only while it is
 * attached.
 */
package com.zenvezo.jkj.mall.ui.classify.list;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.ClassifyService;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductItem;

public class ClassifyProductsPresenter extends BasePresenterImpl<ClassifyProductsContract.View> implements ClassifyProductsContract.Presenter<ClassifyProductsContract.View> {

    public PageInfo pageInfo = new PageInfo();

    public ClassifyProductsPresenter(ClassifyProductsContract.View view) {
        super(view);
    }

    @Override
    public void loadProducts(boolean refresh, long categoryId) {
        if (refresh) {
            // The reset happens before the page number is read, so a refresh always asks for the
            // first page.
            pageInfo.reset();
        }

        ClassifyService.service.fetchClassProducts(categoryId, pageInfo.getPageNum(), pageInfo.getPageSize())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Page<ProductItem>>(view) {
                    @Override
                    public void onSuccess(Page<ProductItem> productItemPage) {
                        super.onSuccess(productItemPage);
                        if (productItemPage != null) {
                            // Only a non-null page advances the counter. A failure or a null body
                            // leaves it unchanged, so the next load-more asks for the same page
                            // again.
                            pageInfo.increment(productItemPage.getList());
                        }

                        if (isViewAttached()) {
                            getView().showList(productItemPage != null ? productItemPage.getList() : null, true, pageInfo.hasMore());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            // Reports failure with a null list and the has-more value of the
                            // unchanged page state.
                            getView().showList(null, false, pageInfo.hasMore());
                        }
                    }
                });
    }
}
