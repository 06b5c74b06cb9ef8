/*
 * Adapter for saved search terms shown as wrapping chips. It shares the layout_item_recommend item
 * layout with the recommended-terms list and writes each term's text into tv_field_name.
 */
package com.zenvezo.jkj.mall.ui.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.HistorySearchField;

/**
 * 展示历史搜索词
 */
public class HistoryFieldAdapter extends BasicQuickAdapter<HistorySearchField> {

    public static final String TAG = "HistoryFieldAdapter";

    public HistoryFieldAdapter() {
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_recommend;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable HistorySearchField item) {
        // Null items are skipped, leaving the recycled view unbound.
        if (item == null) {
            return;
        }

        holder.setText(R.id.tv_field_name, item.getText());
    }
}
