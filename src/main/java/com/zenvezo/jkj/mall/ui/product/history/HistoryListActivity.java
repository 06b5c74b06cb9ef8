/*
 * Browse-history list screen that shows previously viewed products page by page, lets the user
 * clear all of them, and offers a way back to the home tab when the list is empty. Paging requests
 * go through HistoryListPresenter, which calls back showList. The toolbar's right text opens a
 * confirmation dialog whose positive button asks the presenter to clear, and onClearResult then
 * empties the adapter. The right text is hidden whenever the adapter holds no items, so clearing
 * is only offered when there is something to clear.
 */
package com.zenvezo.jkj.mall.ui.product.history;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.ui.dialog.CustomDialog;
import com.app.base.ui.list.AbsListActivity;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.common.lib.message.RxBus;
import com.common.lib.ui.widgets.recyclerview.decoration.DividerDecoration;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ProductItem;
import com.zenvezo.jkj.mall.domain.event.ChangeTabEvent;
import com.zenvezo.jkj.mall.ui.main.MainActivity;
import com.zenvezo.jkj.mall.ui.product.collect.CollectAdapter;

import java.util.List;

import mall.open.ProductNavigator;

/**
 * 描述: 浏览历史列表页
 */
@Route(path = "/ui/product/history")
public class HistoryListActivity extends AbsListActivity<CollectAdapter, HistoryListContract.Presenter<HistoryListContract.View>>
        implements HistoryListContract.View {

    @Override
    public int getRightText() {
        // The toolbar's right text acts as the clear trigger; its label comes from
        // product_history_edit and clicks arrive in onRightTextClick.
        return R.string.product_history_edit;
    }

    @Override
    public int getRightTextColor() {
        return com.app.base.R.color.default_text_main;
    }

    @Override
    public CollectAdapter createListAdapter() {
        return new CollectAdapter(null);
    }

    @Override
    public HistoryListContract.Presenter<HistoryListContract.View> createPresenter() {
        return new HistoryListPresenter(this);
    }

    @Override
    public int getTopViewId() {
        return R.layout.divider_h_15;
    }

    @Override
    public boolean hasRefresh() {
        return false;
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();

        toolbar.setRightTextColor(getColor(R.color.black));
        View line = findView(R.id.line);
        line.setBackgroundResource(R.color.divider);
        recyclerView.setBackgroundResource(R.color.color_transparent);
        // The empty-state layout carries a home button that is made visible here and routed to
        // onClick(View), so an empty history still offers a way back to shopping.
        TextView go2Home = noDataLayout.findViewById(R.id.tv_home);
        go2Home.setText("去首页逛逛");
        go2Home.setVisibility(View.VISIBLE);
        go2Home.setOnClickListener(this);

        // Hides the right text before any data arrives, since the adapter starts with no items.
        updateRightTextVisibility();

        // Loading starts from initView itself, so the first page is requested once the views are
        // set up.
        loadData();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Always requests the first page, which resets the presenter's paging.
        loadList(true);
    }

    /**
     * 加载列表
     * @param isFirst 是否首次加载（第一页）
     */
    public final void loadList(boolean isFirst) {
        getPresenter().loadHistory(isFirst);
    }

    @Override
    public void showList(List<ProductItem> dataList, boolean success, boolean hasMore) {
        // The base class adds the items according to the success and hasMore flags. The right text
        // is re-evaluated afterwards so it tracks the new item count.
        addDatasWithPage(dataList, success, hasMore);
        updateRightTextVisibility();
    }

    public boolean isListEmpty() {
        // CollectionUtils.isEmpty treats a null item list the same as an empty one.
        return CollectionUtils.isEmpty(adapter.getItems());
    }

    public final void updateRightTextVisibility() {
        setRightTextVisibility(isListEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration.Builder(this)
                .setHeight(R.dimen.padding_size_10)
                .setColorResource(R.color.divider)
                .build();
    }

    /**
     * 重写加载更多方法，加载下一页数据
     */
    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Later pages continue from the presenter's paging state instead of resetting it.
        loadList(false);
    }

    @Override
    public void onRightTextClick(View rightTextView) {
        CustomDialog dialog = new CustomDialog(this, false);
        dialog.setBodyTextWithGravity("是否清空浏览记录", Gravity.CENTER);
        dialog.show();
        // The positive button only dismisses and delegates; the list is emptied in onClearResult
        // once the server reports success.
        dialog.setPositiveTextWithListener("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getPresenter().clearHistory();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_home) {
            // Posts a ChangeTabEvent for the home tab on the change_tab channel, then closes this
            // screen.
            RxBus.getInstance().postWithContent("change_tab", new ChangeTabEvent(MainActivity.TAB_HOME));
            finish();
        }
    }

    @Override
    public void onClearResult(boolean success) {
        if (success) {
            toast("已清空浏览记录");
            // Items are cleared in place and the whole list is redrawn, the right text is hidden,
            // and the empty state is shown. A false result leaves the list untouched.
            adapter.getItems().clear();
            adapter.notifyDataSetChanged();
            updateRightTextVisibility();
            if (isListEmpty()) {
                showNoData();
            }
        }
    }


    @Override
    public CharSequence getDefaultNoDataTip() {
        return "还没有浏览商品哦~";
    }

    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        // The null check skips taps whose position yields no item.
        ProductItem e = this.adapter.getItem(position);
        if (e != null) {
            ProductNavigator.openProduct(this, e);
        }
    }
}
