/*
 * Adapter base in which every row uses the single layout id returned by getItemLayoutRes.
 */
package com.app.base.ui.list;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import java.util.List;

/**
 * 基础QuickAdapter
 *
 * @param <T> 数据类型
 */
public abstract class BasicQuickAdapter<T> extends BaseQuickAdapter<T, QuickViewHolder> {

    public BasicQuickAdapter() {
    }

    public BasicQuickAdapter(List<T> list) {
        super(list);
    }

    @Override
    @NonNull
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // viewType and context are ignored, and each holder is built from getItemLayoutRes and
        // parent, so lists with several item types need their own override.
        return new QuickViewHolder(getItemLayoutRes(), parent);
    }

    @LayoutRes
    public abstract int getItemLayoutRes();
}
