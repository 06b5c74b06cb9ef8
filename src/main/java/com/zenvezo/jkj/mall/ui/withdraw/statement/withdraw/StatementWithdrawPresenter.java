/*
 * Fetches withdrawal statement pages from WithdrawService and reports each result to the statement
 * tab view. A PageInfo holds the paging position: requestPage resets it on refresh, and the
 * request runs on the RxTransformers schedulers. A successful response advances the counter from
 * the returned list before the view learns whether more pages remain.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement.withdraw;

import com.app.base.domain.model.PageInfo;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.ui.mvp.BasePresenterImpl;
import com.zenvezo.jkj.mall.api.WithdrawService;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.withdraw.StatementWithdraw;

public class StatementWithdrawPresenter extends BasePresenterImpl<TabWithdrawContract.View> implements TabWithdrawContract.Presenter<TabWithdrawContract.View> {

    /**
     * Built with 20, and its page number and size are sent with every request. It lives as long as
     * the presenter, so load-more continues from the last successful page.
     */
    public final PageInfo pageInfo = new PageInfo(20);

    public StatementWithdrawPresenter(TabWithdrawContract.View view) {
        super(view);
    }

    @Override
    public void requestPage(boolean refresh) {
        if (refresh) {
            pageInfo.reset();
        }
        WithdrawService.INSTANCE
                .fetchWithdrawStatement(pageInfo.getPageNum(), pageInfo.getPageSize())
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Page<StatementWithdraw>>(view) {
                    @Override
                    public void onSuccess(Page<StatementWithdraw> iAdsStatementWithdrawPage) {
                        super.onSuccess(iAdsStatementWithdrawPage);
                        // A null page still counts as an answer, so increment is called with null
                        // rather than skipped.
                        if (iAdsStatementWithdrawPage != null){
                            pageInfo.increment(iAdsStatementWithdrawPage.getList());
                        }else {
                            pageInfo.increment(null);
                        }

                        // The view may detach while the request is in flight, and reporting is
                        // skipped in that case.
                        if (isViewAttached()) {
                            getView().showList(iAdsStatementWithdrawPage, true, pageInfo.hasMore(), refresh);
                        }
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        // pageInfo is not incremented on failure, so the next non-refresh request
                        // sends the same page number again.
                        if (isViewAttached()) {
                            getView().showList(null, false, pageInfo.hasMore(), refresh);
                        }
                    }
                });
    }

}
