/*
 * Fragment counterpart of the list activity that also owns its SmartRefreshLayout. initView finds
 * refresh_layout, enables pull-to-refresh when hasRefresh is true and routes its callback to the
 * no-arg onRefresh hook. Views are looked up under the parent view passed to initView, then the
 * list, empty view, error view and optional trailing load-more footer are wired from overridable
 * hooks. Subclasses load data in onRefresh and onLoadMoreRequested and report each page to
 * addDatasWithPage, which replaces or appends items, picks the visible state, updates the footer
 * and finishes the refresh animation.
 */
package com.app.base.ui.list;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.base.exception.CustomException;
import com.app.base.ui.base.AppMVPFragment;
import com.app.base.ui.widget.ErrorView;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.common.lib.ui.mvp.BaseContract;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import views.ViewHelper;

public abstract class AbsListFragment<E extends BaseQuickAdapter, P extends BaseContract.BasePresenter>
        extends AppMVPFragment<P>
        implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    protected E mAdapter;

    protected RecyclerView rvList;

    protected SmartRefreshLayout refreshLayout;
    protected FrameLayout topLayout;
    protected FrameLayout bottomLayout;


    /**
     * 无数据显示的View
     */
    protected View noDataLayout;
    /**
     * 错误显示View
     */
    protected ErrorView errorView;
    protected QuickAdapterHelper helper;

    /**
     * 返回布局根视图
     */
    @Override
    public int getContentViewResId() {
        return R.layout.base_layout_for_refresh_list;
    }

    /**
     * 是否可以下拉刷新
     */
    public boolean hasRefresh() {
        return false;
    }

    public void initRefresh() {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(false);
        }
    }

    @Override
    public void initView(View parentView) {
        super.initView(parentView);
        refreshLayout = getView(parentView, R.id.refresh_layout);
        if (refreshLayout != null) {
            // Refresh is enabled before initRefresh, which then turns off the refresh layout's own
            // load-more, since paging belongs to the adapter footer.
            setRefreshEnable(hasRefresh());
            initRefresh();
        }
        topLayout = getView(parentView, R.id.fl_top_container);
        bottomLayout = getView(parentView, R.id.fl_bottom_container);
        // Containers are made visible and inflated only for positive layout ids. The default 0
        // leaves them as the layout defines.
        if (getTopViewId() > 0 && topLayout != null) {
            setTopLayoutVisibility(View.VISIBLE);

            View.inflate(getContext(), getTopViewId(), topLayout);
        }
        if (getBottomViewId() > 0 && bottomLayout != null) {
            setBottomLayoutVisibility(View.VISIBLE);
            View.inflate(getContext(), getBottomViewId(), bottomLayout);
        }
        // rv_list has no null check, so the layout must provide it.
        rvList = getView(parentView, R.id.rv_list);
        rvList.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            rvList.addItemDecoration(itemDecoration);
        }
        mAdapter = createListAdapter();
        if (mAdapter != null) {
            if (hasItemClick()) {
                // 点击事件
                mAdapter.setOnItemClickListener(this);
            }
            // With load-more, the RecyclerView gets the helper's combined adapter with the
            // trailing footer, while mAdapter keeps the items.
            if (hasLoadMore()) {
                // 加载更多
                helper = new QuickAdapterHelper.Builder(mAdapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {

                    @Override
                    public void onLoad() {
                        // 开始加载更多
                        log("加载更多");
                        onLoadMoreRequested();
                    }

                    @Override
                    public void onFailRetry() {
                        // 加载更多失败，重试
                        log("加载更多失败 重试");
                        onLoadMoreRequested();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        // No load-more starts while a pull-to-refresh is running. Without refresh
                        // enabled, the library default decides.
                        if (hasRefresh()) {
                            return !isRefreshing();
                        }
                        return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                    }
                }).build();
                rvList.setAdapter(helper.getAdapter());
            } else {
                rvList.setAdapter(mAdapter);
            }
        }
        errorView = getView(parentView, R.id.error_view);
        noDataLayout = getView(parentView, R.id.ll_no_data);
        // Image and text are looked up from the whole parent view, and each is optional.
        ImageView imageView = getView(parentView, R.id.no_data_img);
        TextView noDataText = getView(parentView, R.id.no_data_text);
        int imgResId = getDefaultNoDataImg();
        if (imgResId > 0 && imageView != null) {
            imageView.setBackgroundResource(imgResId);
        }
        if (noDataText != null) {
            noDataText.setText(getDefaultNoDataTip());
        }
        if (errorView != null) {
            errorView.setOnRefreshListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry uses the animated refresh when it is enabled, and otherwise calls
                    // onRefresh directly, so both paths end in the same hook.
                    if (hasRefresh()) {
                        autoRefresh();
                    } else {
                        onRefresh();
                    }
                }
            });
            errorView.setCheckNetworkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
            });
            errorView.setErrorTip(getDefaultErrorTip());
        }

        showList();
    }

    /**
     * 是否可以加载更多
     */
    public boolean hasLoadMore() {
        return false;
    }

    /**
     * 是否正在加载更多
     */
    public boolean isLoadingMore() {
        // True only when load-more is on, the helper and its footer exist, and the footer is
        // loading.
        return hasLoadMore() && helper != null && helper.getTrailingLoadStateAdapter() != null && helper.getTrailingLoadStateAdapter().isLoading();
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration.Builder(getContext())
                .setHeight(R.dimen.divider_1)
                .setLeftPadding(R.dimen.base_margin)
                .setColorResource(R.color.default_bg_divider)
                .build();
    }

    public abstract E createListAdapter();

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public int getDefaultNoDataImg() {
        return -1;
    }

    public CharSequence getDefaultNoDataTip() {
        return getString(R.string.no_data_tip);
    }

    public String getDefaultErrorTip() {
        return getString(R.string.error_tip);
    }


    /**
     * 默认是有
     */
    public boolean hasItemClick() {
        return true;
    }

    public int getTopViewId() {
        return 0;
    }

    public int getBottomViewId() {
        return 0;
    }

    public void showNoData() {
        ViewHelper.setVisible(noDataLayout, true);
        ViewHelper.setVisible(rvList, false);
        ViewHelper.setVisible(errorView, false);
    }

    public void setBottomLayoutVisibility(int visibility) {
        if (bottomLayout != null) {
            bottomLayout.setVisibility(visibility);
        }
    }

    public void setTopLayoutVisibility(int visibility) {
        if (topLayout != null) {
            topLayout.setVisibility(visibility);
        }
    }

    public void showList() {
        ViewHelper.setVisible(noDataLayout, false);
        ViewHelper.setVisible(rvList, true);
        ViewHelper.setVisible(errorView, false);
    }

    public void showError() {
        ViewHelper.setVisible(noDataLayout, false);
        ViewHelper.setVisible(rvList, false);
        ViewHelper.setVisible(errorView, true);
    }


    public void autoRefresh() {
        // Ignored while a refresh is running, so repeated retries do not restart the animation.
        if (isRefreshing()) {
            return;
        }
        setRefreshing(true);
    }

    public boolean isRefreshing() {
        // False whenever refreshLayout is null. With hasRefresh true but no refresh layout,
        // addDatasWithPage therefore appends every page.
        return refreshLayout != null && refreshLayout.isRefreshing();
    }

    /**
     * 刷新数据，由子类实现
     */
    public void onRefresh() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Adapts the library callback to the no-arg hook, so pull gestures, autoRefresh and error
        // retry share one entry point.
        onRefresh();
    }


    public void setRefreshEnable(boolean enable) {
        if (refreshLayout != null) {
            // 开关
            refreshLayout.setEnableRefresh(enable);
            // The listener is registered only when enabling. Disabling turns refresh off but
            // leaves any earlier listener in place.
            if (enable) {
                refreshLayout.setOnRefreshListener(AbsListFragment.this);
            }
        }
    }

    /**
     * 刷新结束
     */
    public void refreshComplete() {
        // Called at the end of every addDatasWithPage result. Refresh is re-enabled when
        // hasRefresh is true.
        setRefreshing(false);
        if (hasRefresh()) {
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(true);
            }
        }
    }

    public void setRefreshing(boolean show) {
        if (refreshLayout != null) {
            if (show) {
                // autoRefresh starts the animated refresh and finishRefresh stops the indicator.
                // Nothing happens without a refresh layout.
                refreshLayout.autoRefresh();
            } else {
                refreshLayout.finishRefresh();
            }
        }
    }

    public void addDatasWithPage(List<?> datas, boolean success, boolean hasMore) {
        if (success) {
            // Replace when refresh is enabled and running, or when refresh is disabled and no
            // load-more is running; otherwise append. For example, a pull-to-refresh result
            // replaces the list, and a next-page result while the footer loads is appended.
            if (hasRefresh() && isRefreshing() || !hasRefresh() && !isLoadingMore()) {
                if (CollectionUtils.isNotEmpty(mAdapter.getItems())) {
                    mAdapter.getItems().clear();
                }
                mAdapter.submitList(datas);
            } else {
                if (!CollectionUtils.isEmpty(datas)) {
                    mAdapter.addAll(datas);
                }
            }
            // The state follows the total item count, so an empty page after earlier pages keeps
            // the list visible.
            if (mAdapter.getItems().size() == 0) {
                showNoData();
            } else {
                showList();
            }
            // With hasLoadMore true, helper must exist, which requires createListAdapter to have
            // returned non-null; mAdapter is used unchecked throughout. NotLoading(!hasMore) marks
            // the end when hasMore is false.
            if (hasLoadMore() && helper.getTrailingLoadStateAdapter() != null) {
                helper.getTrailingLoadStateAdapter().checkDisableLoadMoreIfNotFullPage();
                // 更新加载更多状态
                helper.setTrailingLoadState(new LoadState.NotLoading(!hasMore));
            }
        } else {
            // A failed next page puts the footer in an error state that retries through
            // onLoadMoreRequested. Any other failure shows the error view only if no items are
            // shown.
            if (hasLoadMore() && helper.getTrailingLoadStateAdapter() != null && helper.getTrailingLoadStateAdapter().isLoading()) {
                //加载更多失败
                helper.setTrailingLoadState(new LoadState.Error(new CustomException("出错啦")));

            } else {
                if (mAdapter.getItems().size() == 0) {
                    showError();
                }
            }
        }
        // Always reached, so the refresh indicator stops on both success and failure.
        refreshComplete();
    }


    /**
     * Next-page hook called from the footer's load and retry. Results must return through
     * addDatasWithPage to update the footer.
     */
    public void onLoadMoreRequested() {

    }
}
