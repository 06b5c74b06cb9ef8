/*
 * Shows favourited products in a list and, in edit mode, tracks which rows the user has ticked.
 * The host passes an OnSelectChangedListener, which is told after each toggle and after each list
 * load whether every row is selected. The host switches modes through setMode or exitEditMode and
 * reads getSelectedItems when deleting. The selection set is created only when a listener is
 * given, and the selection methods use it directly, so they need the adapter to have been built
 * with a non-null listener.
 */
package com.zenvezo.jkj.mall.ui.product.collect;

import android.util.ArraySet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ProductItem;

import java.util.Collection;
import java.util.List;

import imageloader.ImageLoader;
import util.MultipartPartFactory;

public class CollectAdapter extends BasicQuickAdapter<ProductItem> {

    public static int MODE_NORMAL = 0;
    public static int MODE_EDIT = 1;
    /**
     * Current mode; rows show a selection marker only while it equals MODE_EDIT.
     */
    public int mode = MODE_NORMAL;

    public interface OnSelectChangedListener {
        void onSelectChanged(boolean isSelectAll);
    }

    public OnSelectChangedListener selectListener;
    /**
     * Ticked items, matched by item equality; null unless a listener was passed to the
     * constructor.
     */
    public ArraySet<ProductItem> selectedItems;

    public CollectAdapter(OnSelectChangedListener selectListener) {
        super();
        this.selectListener = selectListener;
        if (this.selectListener != null) {
            selectedItems = new ArraySet<>();
        }
    }

    /**
     * Flips the selection of the row at position, in edit mode only, redraws that row, then
     * reports select-all by comparing counts: with 3 rows where 2 are ticked, ticking the third
     * makes the set size 3 and reports true.
     */
    public void toggleSelection(int position) {
        if (!isEditMode()) {
            return;
        }
        ProductItem collection = getItem(position);
        // getItem gives null for a position outside the list, so nothing changes then.
        if (collection == null) {
            return;
        }
        if (selectedItems.contains(collection)) {
            selectedItems.remove(collection);
        } else {
            selectedItems.add(collection);
        }
        notifyItemChanged(position);
        if (selectListener != null) {
            selectListener.onSelectChanged(selectedItems.size() == getItemCount());
        }
    }

    /**
     * Adds the given items to the existing selection, or clears it on null; the listener is not
     * told here, so the caller updates its own controls.
     */
    public void selectItems(List<ProductItem> selections) {
        if (!isEditMode()) {
            return;
        }
        if (selections != null) {
            selectedItems.addAll(selections);
        } else {
            selectedItems.clear();
        }
        notifyDataSetChanged();
    }

    public int getMode() {
        return mode;
    }

    public ArraySet<ProductItem> getSelectedItems() {
        return selectedItems;
    }

    public boolean isEditMode() {
        return mode == MODE_EDIT;
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_for_collect;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ProductItem item) {
        if (item == null) {
            return;
        }
        AppCompatImageView selectView = holder.getView(R.id.iv_select);
        // The marker is hidden outside edit mode, so its selected state is only refreshed while it
        // is visible.
        selectView.setVisibility(isEditMode() ? View.VISIBLE : View.GONE);

        if (isEditMode() && selectedItems != null) {
            selectView.setSelected(selectedItems.contains(item));
        }
        holder.setText(R.id.tv_product_name, item.getTitle());
        holder.setText(R.id.tv_product_price, MultipartPartFactory.formatPrice(item.getCurrentPrice()));
        holder.setText(R.id.tv_product_price_original,
                MultipartPartFactory.formatPrice(item.getOriginalPrice()));

        // 单图显示
        AppCompatImageView ivImage = holder.getView(R.id.iv_cover);

        // Cover image, with bg_default as both the placeholder and the error image.
        ImageLoader.getInstance().loadImage(getContext(),
                item.getLogo(), ivImage, R.drawable.bg_default, R.drawable.bg_default);

    }

    /**
     * With isNotifyData true and a non-empty selection, drops the selected items from the backing
     * list; either way it then leaves edit mode, whose full refresh redraws the shortened list.
     */
    public void removeSelected(boolean isNotifyData) {
        if (isNotifyData && selectedItems.size() > 0) {
            getItems().removeAll(selectedItems);
        }
        exitEditMode();
    }

    public void exitEditMode() {
        mode = MODE_NORMAL;
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Refreshes only when the mode actually changes, but clears the selection whenever the
     * resulting mode is not edit, even if the mode was unchanged.
     */
    public void setMode(int mode) {
        if (this.mode != mode) {
            this.mode = mode;
            notifyDataSetChanged();
        }
        if (!isEditMode()) {
            selectedItems.clear();
        }
    }

    /**
     * The select-all state is sent again after rows are added, because a full selection stops
     * being full once the row count grows.
     */
    @Override
    public void addAll(@NonNull Collection<? extends ProductItem> list) {
        super.addAll(list);
        if (selectListener != null) {
            selectListener.onSelectChanged(selectedItems.size() == getItemCount());
        }
    }

    @Override
    public void submitList(@Nullable List<? extends ProductItem> list) {
        super.submitList(list);
        if (selectListener != null) {
            selectListener.onSelectChanged(selectedItems.size() == getItemCount());
        }
    }
}
