/*
 * Adapter for server-recommended search terms, rendered with the same chip layout as saved history
 * terms. Each item's searchField text goes into tv_field_name, and SearchActivity reads that same
 * value back when a chip is tapped.
 */
package com.zenvezo.jkj.mall.ui.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.RecommendField;

/**
 * 展示推荐搜索词
 */
public class RecommendFieldAdapter extends BasicQuickAdapter<RecommendField> {

    public static final String TAG = "RecommendFieldAdapter";

    public RecommendFieldAdapter() {
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_recommend;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable RecommendField item) {
        // A null item binds nothing, so the recycled view keeps its previous text.
        if (item == null) {
            return;
        }

        holder.setText(R.id.tv_field_name, item.getSearchField());
    }
}
