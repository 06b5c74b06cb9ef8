/*
 * Presenter for the browse-history list that fetches history pages and clears all history. A
 * single PageInfo carries the page number between calls: the first load resets it, and each
 * successful page advances it with the returned items. Its hasMore result is passed to the view
 * with every response. Results reach the view only while it is attached.
 */
package com.zenvezo.jkj.mall.ui.product.history;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.zenvezo.jkj.mall.api.ProductService;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductItem;

/**
 * 描述: 浏览历史列表的 Presenter 实现
 */
public class HistoryListPresenter extends HistoryBasePresenter<HistoryListContract.View> implements HistoryListContract.Presenter<HistoryListContract.View> {

    /**
     * Paging cursor shared by every loadHistory call.
     */
    public PageInfo pageInfo;

    public HistoryListPresenter(HistoryListContract.View activity) {
        super(activity);
        pageInfo = new PageInfo();
    }

    @Override
    public void loadHistory(boolean isFirst) {
        // Reset only for the first page; load-more calls reuse the advanced page number.
        if (isFirst) pageInfo.reset();

        ProductService.service.fetchBrowsingHistory(pageInfo.getPageNum(), pageInfo.getPageSize())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Page<ProductItem>>(disposables) {
                    @Override
                    public void onSuccess(Page<ProductItem> data) {
                        super.onSuccess(data);

                        if (data != null) {
                            // Advances only when a page arrived; a null body keeps the cursor
                            // where it was.
                            pageInfo.increment(data.getList());
                        }

                        if (isViewAttached()) {
                            // A null body is still reported as success, with a null list.
                            getView().showList(data != null ? data.getList() : null, true, pageInfo.hasMore());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);

                        if (isViewAttached()) {
                            // Failure leaves the cursor unchanged, so the next load-more asks for
                            // the same page again.
                            getView().showList(null, false, pageInfo.hasMore());
                        }
                    }
                });
    }

    @Override
    public void clearHistory() {
        // Only success reaches the view, as onClearResult(true); failure is left to
        // SimpleCallBack's default handling.
        ProductService.service.clearBrowsingHistory()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>(disposables) {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                        if (isViewAttached()) {
                            getView().onClearResult(true);
                        }
                    }
                });
    }
}
