/*
 * Loads the coin statement page by page from WithdrawService. Its position is kept in a PageInfo
 * of 20 rows per page that persists across calls, and each result goes to the view's showList.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement.coins;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.WithdrawService;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.withdraw.StatementCoins;

public class TabCoinsPresenter extends BasePresenterImpl<TabCoinsContract.View> implements TabCoinsContract.Presenter<TabCoinsContract.View> {
    public final PageInfo pageInfo;

    public TabCoinsPresenter(TabCoinsContract.View view) {
        super(view);
        pageInfo = new PageInfo(20);
    }

    @Override
    public void requestCoins(boolean forceRefresh) {
        // A refresh resets the paging before the page number is read, so it reloads from the
        // start; a load-more uses the current position.
        if(forceRefresh) pageInfo.reset();
        WithdrawService.service.fetchCoinsStatement(pageInfo.getPageNum(), pageInfo.getPageSize())
                .compose(RxTransformers.applySchedulers()).subscribe(new SimpleCallBack<Page<StatementCoins>>(disposables){
                    @Override
                    public void onSuccess(Page<StatementCoins> result) {
                        super.onSuccess(result);
                        // The page advances with the returned rows, or with null when the body is
                        // empty, before the view check. Paging therefore moves on even if the view
                        // has detached.
                        if(result != null) pageInfo.increment(result.getList());
                        else pageInfo.increment(null);
                        if(!isViewAttached())return;
                        getView().showList(result, true, pageInfo.hasMore(), forceRefresh);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        if(!isViewAttached()) return;
                        // On failure pageInfo is not advanced, so the next load-more requests the
                        // same page again. The view gets a null page with the current hasMore.
                        getView().showList(null, false, pageInfo.hasMore(), forceRefresh);
                    }
                });
    }
}
