/*
 * Loads the user's favourites page by page from ProductService and passes each result to the view,
 * adding paging on top of the removal calls it inherits. pageInfo is kept between calls and
 * advanced from each received list, so repeated loadList(false) calls request the following pages.
 */
package com.zenvezo.jkj.mall.ui.product.collect;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.zenvezo.jkj.mall.api.ProductService;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductItem;

public class CollectListPresenter extends CollectPresenter<CollectListContract.View>
        implements CollectListContract.Presenter<CollectListContract.View>{

    public PageInfo pageInfo = new PageInfo();

    public CollectListPresenter(CollectListContract.View view) {
        super(view);
    }

    @Override
    public void loadList(boolean isRefresh) {
        if (isRefresh) {
            // A refresh restarts paging before the page number is read for the request.
            pageInfo.reset();
        }

        ProductService.service
                .fetchCollections(
                        pageInfo.getPageNum(),
                        pageInfo.getPageSize())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Page<ProductItem>>(compositeDisposable) {

                    @Override
                    public void onSuccess(Page<ProductItem> t) {
                        super.onSuccess(t);
                        if (t != null) {
                            // Paging advances only on a non-null page; a null page is still
                            // reported to the view as a success with a null list.
                            pageInfo.increment(t.getList());
                        }

                        if (isViewAttached()) {
                            // The result is dropped if the view has been detached, although
                            // pageInfo has already advanced.
                            getView().showList(
                                    t != null ? t.getList() : null,
                                    true,
                                    pageInfo.hasMore());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if (isViewAttached()) {
                            // On failure the view gets no items and a false success flag, and
                            // pageInfo is left unchanged.
                            getView().showList(
                                    null,
                                    false,
                                    pageInfo.hasMore());
                        }
                    }
                });
    }
}
