/*
 * Backs the level-one category list and keeps track of one selected row by its position. The
 * selected row is drawn with a visible divider, the selected state and a bold name. Changing the
 * selection rebinds only the old and new rows. Each row's item also holds the level-two list
 * fetched for it, so returning to that row can reuse the list.
 */
package com.zenvezo.jkj.mall.ui.classify;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ClassifyInfo;

import java.util.List;

public class Classify1Adapter extends BasicQuickAdapter<ClassifyInfo> {

    /**
     * -1 means no row is selected. The field is public, but writing it directly skips the row
     * refresh that setSelectedPosition performs.
     */
    public int selectedPosition = -1;

    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_classify1;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Scans the rows in order and returns the first one whose id matches. It returns -1 when the
     * id is zero or negative, when the list is empty or when nothing matches, so an id of -1
     * always gives -1.
     */
    public int findPositionById(long id) {
        if (id <= 0 || CollectionUtils.isEmpty(getItems())) {
            return -1;
        }
        int size = getItems().size();
        for (int i = 0; i < size; i++) {
            ClassifyInfo item = getItem(i);
            if (item != null && item.getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ClassifyInfo item) {
        // Null items are left unbound, so their views keep whatever an earlier bind left on them.
        if (item == null) {
            return;
        }
        holder.setGone(R.id.divider, selectedPosition != position);
        holder.setSelected(R.id.classify_item, selectedPosition == position);
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setTypeface(selectedPosition == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tvName.setText(item.getName());
    }

    public void setSubClassifies(int position, List<ClassifyInfo> classify2) {
        ClassifyInfo item = getItem(position);
        if (item != null) {
            item.setClassify2(classify2);
        }
    }

    /**
     * Rebinds the new row, and also the previous row if one was selected, so that both redraw
     * their highlight. Passing the current value does nothing.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            int pos = this.selectedPosition;
            this.selectedPosition = selectedPosition;
            notifyItemChanged(selectedPosition);
            if (pos >= 0) {
                notifyItemChanged(pos);
            }
        }
    }
}
