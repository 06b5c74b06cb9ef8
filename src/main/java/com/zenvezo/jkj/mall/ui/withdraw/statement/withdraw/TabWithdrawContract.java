/*
 * Pairs the statement tab's view and presenter: each requestPage call ends in one showList call
 * with the page or null and the success, has-more and refresh flags.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement.withdraw;

import com.common.lib.ui.mvp.BaseContract;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.withdraw.StatementWithdraw;

public interface TabWithdrawContract {
    interface View extends BaseContract.BaseView {
        void showList(Page<StatementWithdraw> page, boolean success, boolean hasMore, boolean isRefresh);
    }

    interface Presenter<V extends TabWithdrawContract.View> extends BaseContract.BasePresenter<V> {

        void requestPage(boolean refresh);

    }
}
