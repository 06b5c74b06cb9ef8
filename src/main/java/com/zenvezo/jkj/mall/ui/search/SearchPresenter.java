/*
 * Presenter for product search and recommended terms. One PageInfo tracks the page of the current
 * keyword: a first search resets it, and each successful page advances it with the returned items.
 * Its hasMore value accompanies every result sent to the view. Responses are delivered only while
 * the view is attached, and each subscription is registered in the inherited disposables.
 */
package com.zenvezo.jkj.mall.ui.search;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.SearchService;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.domain.RecommendField;

import java.util.List;

/**
 * 描述: 商品搜索页的 Presenter 实现
 */
public class SearchPresenter extends BasePresenterImpl<SearchContract.View> implements SearchContract.Presenter<SearchContract.View> {

    /**
     * Final, so one paging object lasts across searches and is reset in place rather than
     * replaced.
     */
    public final PageInfo pageInfo;


    public SearchPresenter(SearchContract.View view) {
        super(view);
        pageInfo = new PageInfo();
    }

    @Override
    public void search(String keyword, boolean first) {
        // Load-more calls pass first=false and continue from the current page. The caller supplies
        // the keyword each time.
        if (first) reset();

        SearchService.service.searchProducts(keyword, pageInfo.getPageNum(), pageInfo.getPageSize())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Page<ProductItem>>(disposables) {
                    @Override
                    public void onSuccess(Page<ProductItem> data) {
                        super.onSuccess(data);
                        if (data != null) {
                            // Only a non-null page advances the cursor.
                            pageInfo.increment(data.getList());
                        }
                        if (isViewAttached()) {
                            // The whole Page is forwarded with success true, even when it is null.
                            getView().showSearchResult(data, true, pageInfo.hasMore());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (isViewAttached()) {
                            // On failure the cursor stays put, so hasMore reflects the state
                            // before this request and a retry asks for the same page.
                            getView().showSearchResult(null, false, pageInfo.hasMore());
                        }
                    }
                });
    }

    @Override
    public void reset() {
        // Exposed through the contract so paging can be restarted without issuing a request.
        pageInfo.reset();
    }

    @Override
    public void loadRecommendFields() {
        SearchService.service.fetchRecommendSearchFields()
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<List<RecommendField>>(disposables) {
                    @Override
                    public void onSuccess(List<RecommendField> data) {
                        super.onSuccess(data);
                        if (isViewAttached()) {
                            getView().showRecommendFields(data);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        if (isViewAttached()) {
                            // null signals failure; SearchActivity hides the recommended section
                            // when it receives it.
                            getView().showRecommendFields(null);
                        }
                    }
                });
    }
}
