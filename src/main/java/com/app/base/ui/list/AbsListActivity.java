/*
 * Base activity that shows a RecyclerView list with optional top and bottom containers, an
 * empty-state view and an error view, plus optional paging through a QuickAdapterHelper trailing
 * load-state footer. initView wires everything from hook methods that subclasses override, such as
 * the adapter, layout manager, decoration, header and footer layouts and tips, then shows the
 * list. Subclasses fetch data themselves and hand each page to addDatasWithPage. That method
 * chooses between replacing and appending, switches between list, empty and error views, updates
 * the footer state and ends any refresh.
 */
package com.app.base.ui.list;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.R;
import com.app.base.exception.CustomException;
import com.app.base.ui.base.AppMVPActivity;
import com.app.base.ui.widget.ErrorView;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.QuickAdapterHelper;
import com.chad.library.adapter4.loadState.LoadState;
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter;
import com.common.lib.ui.mvp.BaseContract;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;

import java.util.List;

import views.ViewHelper;

public abstract class AbsListActivity<E extends BaseQuickAdapter, P extends BaseContract.BasePresenter> extends AppMVPActivity<P>
        implements BaseQuickAdapter.OnItemClickListener {
    public E adapter;

    public RecyclerView recyclerView;

    public FrameLayout topLayout;
    public FrameLayout bottomLayout;


    /**
     * 无数据显示的View
     */
    public View noDataLayout;
    /**
     * 错误显示View
     */
    public ErrorView errorView;
    public QuickAdapterHelper adapterHelper;
    public TextView noDataText;

    /**
     * 返回布局根视图
     */
    @Override
    public int getContentViewResId() {
        // Picks one of two layouts by hasDefaultToolbar(). Both must provide rv_list and
        // ll_no_data, which initView uses without null checks.
        return hasDefaultToolbar() ? R.layout.base_layout_for_abs_list : R.layout.base_layout_for_refresh_list;
    }

    /**
     * 是否可以下拉刷新
     */
    @Override
    public boolean hasRefresh() {
        return false;
    }

    public void initRefresh() {
        // Load-more on the refresh layout is turned off because paging is handled by the adapter's
        // trailing footer. Skipped when refreshLayout is null.
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableAutoLoadMore(false);
        }
    }

    @Override
    public void initView() {
        super.initView();
        initRefresh();
        topLayout = findView(R.id.fl_top_container);
        bottomLayout = findView(R.id.fl_bottom_container);
        // A container is shown and filled only when its hook returns a positive layout id. The
        // default 0 leaves it untouched.
        if (getTopViewId() > 0 && topLayout != null) {
            topLayout.setVisibility(View.VISIBLE);
            View.inflate(this, getTopViewId(), topLayout);
        }
        if (getBottomViewId() > 0 && bottomLayout != null) {
            bottomLayout.setVisibility(View.VISIBLE);
            View.inflate(this, getBottomViewId(), bottomLayout);
        }
        recyclerView = findView(R.id.rv_list);
        recyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        adapter = createListAdapter();
        // With a null adapter nothing is attached and no helper is built, so isLoadingMore stays
        // false.
        if (adapter != null) {
            if (hasItemClick()) {
                // 点击事件
                adapter.setOnItemClickListener(this);
            }
            if (hasLoadMore()) {
                // 加载更多
                adapterHelper = new QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(new TrailingLoadStateAdapter.OnTrailingListener() {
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
                        AbsListActivity.this.onLoadMoreRequested();
                    }

                    @Override
                    public boolean isAllowLoading() {
                        // While a pull-to-refresh is running, the footer does not start a
                        // next-page request. Without refresh enabled, the library default decides.
                        if (hasRefresh()) {
                            return !isRefreshing();
                        }
                        return TrailingLoadStateAdapter.OnTrailingListener.super.isAllowLoading();
                    }
                }).build();
                // The list gets the helper's combined adapter, which wraps adapter with the
                // trailing footer. adapter itself still holds the items.
                recyclerView.setAdapter(adapterHelper.getAdapter());
            } else {
                recyclerView.setAdapter(adapter);
            }
        }
        errorView = findView(R.id.error_view);
        noDataLayout = findView(R.id.ll_no_data);
        ImageView imageView = noDataLayout.findViewById(R.id.no_data_img);
        TextView noDataTextView = noDataLayout.findViewById(R.id.no_data_text);
        int imgResId = getDefaultNoDataImg();
        // Only positive ids are applied, so the default -1 keeps the layout's own image. The image
        // and text views are optional.
        if (imgResId > 0 && imageView != null) {
            imageView.setBackgroundResource(imgResId);
        }
        if (noDataTextView != null) {
            noDataTextView.setText(getDefaultNoDataTip());
        }
        if (errorView != null) {
            errorView.setOnRefreshListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry takes the pull-to-refresh path when it is enabled, and otherwise calls
                    // loadData directly.
                    if (hasRefresh()) {
                        autoRefresh();
                    } else {
                        loadData();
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

        // Starts in the list state. The empty and error states appear only after addDatasWithPage
        // reports a result.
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
        // True only when load-more is enabled, the helper and its footer exist, and the footer is
        // currently loading. addDatasWithPage uses this to tell a next-page result from a first
        // load.
        return hasLoadMore() && adapterHelper != null && adapterHelper.getTrailingLoadStateAdapter() != null && adapterHelper.getTrailingLoadStateAdapter().isLoading();
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration.Builder(this)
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

    public int getNoMoreDataTip() {
        return 5;
    }

    /**
     * showNoData, showList and showError each make exactly one of the empty view, list and error
     * view visible.
     */
    public void showNoData() {
        ViewHelper.setVisible(noDataLayout, true);
        ViewHelper.setVisible(recyclerView, false);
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
        ViewHelper.setVisible(recyclerView, true);
        ViewHelper.setVisible(errorView, false);
    }

    public void showError() {
        ViewHelper.setVisible(noDataLayout, false);
        ViewHelper.setVisible(recyclerView, false);
        ViewHelper.setVisible(errorView, true);
    }

    public void addDatasWithPage(List<?> datas, boolean success, boolean hasMore) {
        if (success) {
            // && binds tighter than ||, so items are replaced when refresh is enabled and running,
            // or when refresh is disabled and no load-more is running; otherwise they are
            // appended. For example, hasRefresh true with the footer loading appends the page, and
            // hasRefresh false with nothing loading replaces the list.
            if (hasRefresh() && isRefreshing() || !hasRefresh() && !isLoadingMore()) {
                if (CollectionUtils.isNotEmpty(adapter.getItems())) {
                    adapter.getItems().clear();
                }
                adapter.submitList(datas);
            } else {
                // A null or empty page appends nothing.
                if (!CollectionUtils.isEmpty(datas)) {
                    adapter.addAll(datas);
                }
            }
            // The empty view is chosen from the total item count, so an empty next page keeps
            // showing earlier items.
            if (adapter.getItems().size() == 0) {
                showNoData();
            } else {
                showList();
            }
            // adapterHelper is only created when the adapter is non-null and hasLoadMore() is true, so a
            // null adapter with load-more on would throw here.
            if (hasLoadMore() && adapterHelper.getTrailingLoadStateAdapter() != null) {
                // After this check, NotLoading(!hasMore) records the end: hasMore false sets the
                // end-reached flag, and hasMore true leaves paging open.
                adapterHelper.getTrailingLoadStateAdapter().checkDisableLoadMoreIfNotFullPage();
                // 更新加载更多状态
                adapterHelper.setTrailingLoadState(new LoadState.NotLoading(!hasMore));
            }
        } else {
            // A failure while the footer was loading puts the footer in an error state, and its
            // retry calls onLoadMoreRequested again. Other failures show the error view only when
            // the list is empty, so items already shown stay visible.
            if (hasLoadMore() && adapterHelper.getTrailingLoadStateAdapter() != null && adapterHelper.getTrailingLoadStateAdapter().isLoading()) {
                //加载更多失败
                adapterHelper.setTrailingLoadState(new LoadState.Error(new CustomException("出错啦")));

            } else {
                if (adapter.getItems().size() == 0) {
                    showError();
                }
            }
        }
        // Runs on every path, success or failure, to end the refresh indicator.
        refreshComplete();
    }

    @Override
    public void loadData() {
        hasLoadMore();
    }

    /**
     * Hook called by the footer for the next page and on retry. The result must come back through
     * addDatasWithPage, the only place the footer state is updated.
     */
    public void onLoadMoreRequested() {

    }
}
