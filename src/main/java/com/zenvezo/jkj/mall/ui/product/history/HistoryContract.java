package com.zenvezo.jkj.mall.ui.product.history;

import com.common.lib.ui.mvp.BaseContract;

/**
 * 描述: 浏览历史列表 MVP 接口
 */
public interface HistoryContract {

    interface View extends BaseContract.BaseView {
    }

    /**
     * Presenter side of the browse-history feature; recordBrowse reports one product view and
     * gives no result back to the view.
     */
    interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        /**
         * 上报浏览记录
         * @param productId 商品ID
         */
        void recordBrowse(String productId);
    }
}
