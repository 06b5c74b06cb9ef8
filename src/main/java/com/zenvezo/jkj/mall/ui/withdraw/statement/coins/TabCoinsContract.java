/*
 * Defines the coin statement's paging exchange: the view calls requestCoins, and the presenter
 * answers through showList.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement.coins;

import com.common.lib.ui.mvp.BaseContract;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.withdraw.StatementCoins;

public interface TabCoinsContract {

    interface View extends BaseContract.BaseView {
        /**
         * listPage is null on failure; hasMore comes from the presenter's paging state, and
         * forceRefresh echoes the request.
         */
        void showList(Page<StatementCoins> listPage, boolean success, boolean hasMore, boolean forceRefresh);
    }

    interface Presenter<V extends View> extends BaseContract.BasePresenter<V> {
        void requestCoins(boolean forceRefresh);
    }
}
