/*
 * Shows the withdrawal statement as a paged list that refreshes on pull and loads more on scroll.
 * Its presenter fetches each page and calls back showList, which hands the page's items to the
 * base list fragment with the success and has-more flags. Refreshes make the presenter restart
 * paging, while load-more continues from the last successful page.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement.withdraw;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.list.AbsListFragment;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.withdraw.StatementWithdraw;

import java.util.List;

/**
 * 提现明细
 */

@Route(path = "/statement/withdraw")
public class FragmentTabWithdraw extends AbsListFragment<TabWithdrawBaseMultiAdapter, TabWithdrawContract.Presenter<TabWithdrawContract.View>> implements TabWithdrawContract.View {
    public static final String TAG = "FragmentTabWithdraw";

    @Override
    public TabWithdrawBaseMultiAdapter createListAdapter() {
        return new TabWithdrawBaseMultiAdapter();
    }

    @Override
    public TabWithdrawContract.Presenter<TabWithdrawContract.View> createPresenter() {
        return new StatementWithdrawPresenter(this);
    }

    @Override
    public boolean hasRefresh() {
        return true;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // The first load is started here through the base class's refresh mechanism rather than by
        // calling request directly.
        autoRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        request(false);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        request(true);
    }

    /**
     * isForce becomes the presenter's refresh flag, and true resets its page counter before the
     * fetch.
     */
    private void request(boolean isForce){
        getPresenter().requestPage(isForce);
    }

    @Override
    public void showList(Page<StatementWithdraw> page, boolean success, boolean hasMore, boolean isRefresh) {
        // A null page, as sent on failure, still passes the success and has-more flags on to the
        // base list, just with a null list.
        List<StatementWithdraw> datas = page == null ? null : page.getList();
        addDatasWithPage(datas, success, hasMore);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public int getDefaultNoDataImg() {
        return R.mipmap.icon_no_data_collect;
    }
}
