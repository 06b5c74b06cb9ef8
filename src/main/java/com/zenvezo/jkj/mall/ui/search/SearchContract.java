/*
 * Contract between the search screen and its presenter. The view receives result pages with
 * success and hasMore flags, plus recommended terms, which are null on failure. The presenter
 * searches by keyword, and first restarts paging.
 */
package com.zenvezo.jkj.mall.ui.search;

import com.common.lib.ui.mvp.BaseContract;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.domain.RecommendField;

import java.util.List;

/**
 * 描述: 商品搜索页的 MVP 接口定义
 */
public interface SearchContract {

    interface View extends BaseContract.BaseView {
        void showSearchResult(Page<ProductItem> data, boolean success, boolean hasMore);

        void showRecommendFields(List<RecommendField> data);
    }

    interface Presenter<V extends BaseContract.BaseView> extends BaseContract.BasePresenter<V> {
        void search(String keyword, boolean first);

        void reset();

        void loadRecommendFields();
    }
}
