/*
 * Extends the browse-history contract so the list view receives pages and clear results, and its
 * presenter adds paging and clearing to recordBrowse.
 */
package com.zenvezo.jkj.mall.ui.product.history;

import com.zenvezo.jkj.mall.domain.ProductItem;

import java.util.List;

/**
 * 描述: 浏览历史列表的 MVP 接口
 */
public interface HistoryListContract {

    interface View extends HistoryContract.View {

        void showList(List<ProductItem> dataList, boolean success, boolean hasMore);

        void onClearResult(boolean success);
    }

    interface Presenter<V extends View> extends HistoryContract.Presenter<V> {

        void loadHistory(boolean isFirst);

        void clearHistory();
    }
}
