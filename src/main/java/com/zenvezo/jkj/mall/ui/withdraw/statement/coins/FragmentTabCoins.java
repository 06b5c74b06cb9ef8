/*
 * Lists the user's coin statement as a refreshable, pageable list inside the statement pager. The
 * base list fragment drives the callbacks. Refresh asks the presenter to restart paging and
 * load-more asks for the next page. The presenter's answer comes back through showList, which
 * hands the rows and flags to addDatasWithPage.
 */
package com.zenvezo.jkj.mall.ui.withdraw.statement.coins;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.list.AbsListFragment;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.Page;
import com.zenvezo.jkj.mall.domain.withdraw.StatementCoins;

/**
 * StatementViewPagerAdapter navigates to this route path for position 0.
 */
@Route(path = "/statement/coins")
public class FragmentTabCoins extends AbsListFragment<TabCoinsBaseMultiAdapter, TabCoinsContract.Presenter<TabCoinsContract.View>> implements TabCoinsContract.View {
    public static final String TAG = "FragmentTabCoins";

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public TabCoinsBaseMultiAdapter createListAdapter() {
        return new TabCoinsBaseMultiAdapter();
    }

    @Override
    public TabCoinsContract.Presenter<TabCoinsContract.View> createPresenter() {
        return new TabCoinsPresenter(this);
    }

    @Override
    public int getDefaultNoDataImg() {
        return R.mipmap.icon_no_data_collect;
    }

    @Override
    public void initData() {
        super.initData();
        autoRefresh();
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public boolean hasRefresh() {
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // false keeps the presenter's current page position, so the next page is appended.
        request(false);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // true makes the presenter reset paging before it requests.
        request(true);
    }

    private void request(boolean forceRefresh) {
        getPresenter().requestCoins(forceRefresh);
    }

    @Override
    public void showList(Page<StatementCoins> listPage, boolean success, boolean hasMore, boolean forceRefresh) {
        // A null page becomes a null list, so addDatasWithPage still receives the success and
        // hasMore flags.
        addDatasWithPage(listPage == null ? null : listPage.getList(), success, hasMore);
    }
}
