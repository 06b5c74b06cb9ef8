/*
 * Single full-span header item that hosts the category grid inside the outer product list. It owns
 * one CategoryMenuAdapter, attaches it to the nested five-column RecyclerView when bound, and
 * forwards category clicks to the listener with position and item, then records a click event
 * carrying the item name. setKingList fills the grid from presenter data.
 */
package com.zenvezo.jkj.mall.ui.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.fullspan.FullSpanAdapterType;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.HomeKingInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.statistic.BuryingPointUtils;

public class HomeHeaderAdapter extends BaseSingleItemAdapter<Object, QuickViewHolder> implements FullSpanAdapterType {

    /**
     * Assigned only in onBindViewHolder; setKingList dereferences it, so the header must be bound
     * before data is set.
     */
    public RecyclerView recyclerView;

    public OnKingItemClickListener listener;

    public CategoryMenuAdapter categoryAdapter;


    public HomeHeaderAdapter(OnKingItemClickListener listener) {
        this.listener = listener;
        // Created once per header, so the category items survive rebinding of the header view.
        categoryAdapter = new CategoryMenuAdapter();
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.layout_home_header, parent);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, @Nullable Object item) {
        recyclerView = holder.getView(R.id.rv_king);
        // Each bind installs a new five-column layout manager and reattaches the same category
        // adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 5));
        recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(this::onCategoryItemClick);
    }

    private void onCategoryItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (listener != null) {
            // The analytics event is recorded only when a listener is set, and it uses the same
            // item's name.
            listener.onKingItemClick(position, (HomeKingInfo) adapter.getItem(position));
            Map<String, Object> extMap = new HashMap<>(1);
            extMap.put("click" ,((HomeKingInfo) adapter.getItem(position)).getName());
            BuryingPointUtils.recordEvent(PageEnum.HOME_PAGE ,EventEnum.HOME_KONG_CLICK , extMap);
        }
    }

    public void setKingList(List<HomeKingInfo> data) {
        // A null or empty list does nothing, leaving the previous items and visibility unchanged;
        // otherwise the old items are cleared before the new list is submitted.
        if (CollectionUtils.isNotEmpty(data)) {
            recyclerView.setVisibility(View.VISIBLE);
            if (CollectionUtils.isNotEmpty(categoryAdapter.getItems())) {
                categoryAdapter.getItems().clear();
            }
            categoryAdapter.submitList(data);
        }
    }

    public interface OnKingItemClickListener {
        void onKingItemClick(int position, HomeKingInfo item);
    }

}
