/*
 * Screen listing the user's favourited products, with paged loading and an edit mode for bulk
 * removal. The toolbar's right text toggles edit mode; in edit mode row taps tick rows through the
 * adapter, which calls back onSelectChanged to sync the select-all box and the delete button.
 * Delete asks for confirmation and hands the ticked ids to the presenter, and onDeleteResult then
 * drops those rows and leaves edit mode. Pages come from CollectListPresenter back through
 * showList.
 */
package com.zenvezo.jkj.mall.ui.product.collect;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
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

import java.util.List;

import mall.open.ProductNavigator;

@Route(path = "/ui/product/collect")
public class CollectListActivity extends AbsListActivity<CollectAdapter,
        CollectListContract.Presenter<CollectListContract.View>>
        implements CollectListContract.View, CollectAdapter.OnSelectChangedListener {

    public AppCompatCheckBox selectAllCheckBox;
    public AppCompatButton deleteButton;

    /**
     * Row tap opens the product in normal mode and toggles the row's selection in edit mode.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, View view, int position) {
        if (!this.adapter.isEditMode()) {
            ProductItem item = this.adapter.getItem(position);
            if (item != null) {
                ProductNavigator.openProduct(this, item);
            }
        } else {
            this.adapter.toggleSelection(position);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Fetches the next page without resetting paging.
        requestList(false);
    }

    public final void updateBottomLayout(boolean show) {
        setBottomLayoutVisibility(show ? View.VISIBLE : View.GONE);
    }


    /**
     * Single place that switches modes: the adapter changes first, then the bottom bar follows the
     * adapter's resulting mode, the select-all box is unticked and the toolbar text relabelled. It
     * uses selectAllCheckBox, so it can only run after initView has found that view.
     */
    public final void setEditMode(boolean isEdit) {
        adapter.setMode(isEdit ? CollectAdapter.MODE_EDIT : CollectAdapter.MODE_NORMAL);
        updateBottomLayout(adapter.isEditMode());
        selectAllCheckBox.setChecked(false);
        updateRightText();
    }

    @Override
    public CollectAdapter createListAdapter() {
        // The activity is its own selection listener, so the adapter always creates the selection
        // set it needs.
        return new CollectAdapter(this);
    }

    @Override
    public int getTopViewId() {
        return R.layout.layout_top_for_collect_list;
    }

    @Override
    public int getBottomViewId() {
        return R.layout.layout_bottom_for_collect_list;
    }

    @Override
    public CollectListContract.Presenter<CollectListContract.View> createPresenter() {
        return new CollectListPresenter(this);
    }

    @Override
    public CharSequence getDefaultNoDataTip() {
        return "没有收藏任何商品，不如先去";
    }

    @Override
    public boolean hasLoadMore() {
        return true;
    }

    @Override
    public boolean hasRefresh() {
        return false;
    }

    public boolean isListEmpty() {
        return CollectionUtils.isEmpty(adapter.getItems());
    }

    public final void requestList(boolean isRefresh) {
        getPresenter().loadList(isRefresh);
    }

    @Override
    public int getRightText() {
        return R.string.product_collect_edit;
    }


    /**
     * The edit toggle is hidden while there are no rows to edit.
     */
    public final void updateRightTextVisibility() {
        setRightTextVisibility(isListEmpty() ? View.GONE : View.VISIBLE);
    }

    public final void updateRightText() {
        setRightText(adapter.isEditMode() ? R.string.product_collect_editing : R.string.product_collect_edit);
        updateRightTextVisibility();
    }
    @Override
    public int getRightTextColor() {
        return com.app.base.R.color.default_text_main;
    }

    /**
     * Called by the adapter after toggles and list loads; the delete button is enabled only while
     * at least one row is ticked.
     */
    @Override
    public void onSelectChanged(boolean isSelectAll) {
        selectAllCheckBox.setChecked(isSelectAll);
        deleteButton.setEnabled(adapter.getSelectedItems().size() != 0);
    }

    @Override
    public void initView() {
        super.initView();
        toolbar.setRightTextColor(getColor(R.color.black));
        findView(R.id.list_top_container)
                .setBackgroundResource(R.color.divider);

        selectAllCheckBox = findView(R.id.cb_select_all);
        deleteButton = findView(R.id.btn_delete);

        selectAllCheckBox.setOnClickListener(this);
        deleteButton.setOnClickListener(this);


        recyclerView.setBackgroundResource(R.color.page_bg);

        TextView goHome = noDataLayout.findViewById(R.id.btn_go_home);
        goHome.setText("逛逛首页");
        goHome.setVisibility(View.VISIBLE);
        goHome.setOnClickListener(this);
        // Loading starts last because it goes through setEditMode, which needs the checkbox found
        // above.
        loadData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId = view.getId();
        if (viewId == R.id.cb_select_all) {
            // A CompoundButton flips its state before this listener runs, so isChecked is the new
            // state: ticked selects every loaded row, unticked clears the selection. selectItems
            // does not call the listener, so the button is updated here.
            adapter.selectItems(selectAllCheckBox.isChecked() ? adapter.getItems() : null);
            deleteButton.setEnabled(adapter.getSelectedItems().size() != 0);
        } else if (viewId == R.id.btn_delete) {
            if (CollectionUtils.isEmpty(adapter.getSelectedItems())) {
                return;
            }
            // The removal runs only when the positive button is pressed, and the ids are read from
            // the selection at that moment.
            CustomDialog dialog = new CustomDialog(this, false);
            dialog.setBodyTextWithGravity("是否取消收藏记录", Gravity.CENTER);
            dialog.show();
            dialog.setPositiveTextWithListener("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    dialog.dismiss();
                    // Converts the selected items to their ids for one batch request; items with
                    // ids 12 and 7 become a Long array that the presenter joins as "12,7", in the
                    // set's iteration order.
                    getPresenter().removeCollections(adapter.getSelectedItems().stream()
                            .map(ProductItem::getId)
                            .toArray(Long[]::new));
                }
            });
        } else if (viewId == R.id.btn_go_home) {
            // Asks the main screen to switch to its home tab through the event bus, then closes
            // this screen.
            RxBus.getInstance()
                    .postWithContent("change_tab",
                            new ChangeTabEvent(MainActivity.TAB_HOME));
            finish();
        }
    }

    @Override
    public void onRightTextClick(View v) {
        setEditMode(!adapter.isEditMode());
    }

    @Override
    public void showList(List<ProductItem> list, boolean success, boolean hasMore) {
        // The base class appends the page and keeps the paging state; the edit toggle is then
        // shown or hidden by whether any rows exist.
        addDatasWithPage(list, success, hasMore);
        updateRightTextVisibility();
    }

    @Override
    public void onDeleteResult(Integer type) {
        // Only batch results are handled here; a single-removal result is ignored.
        if (type.intValue() == CollectListContract.View.RESULT_BATCH_DELETED) {
            toast("收藏记录取消成功");
            // Removes the ticked rows from the list, then setEditMode resets the bottom bar,
            // checkbox and toolbar text; the empty state is shown if nothing remains.
            adapter.removeSelected(true);
            setEditMode(false);
            if (isListEmpty()) {
                showNoData();
            }
        }
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerDecoration.Builder(this)
                .setHeight(R.dimen.padding_size_10)
                .setColorResource(R.color.divider)
                .build();
    }

    @Override
    public void loadData() {
        super.loadData();
        setEditMode(false);
        requestList(true);
    }
}
