/*
 * Backs the level-two category grid. Each cell shows the category name and loads the category logo
 * into its icon through the shared ImageLoader instance.
 */
package com.zenvezo.jkj.mall.ui.classify;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ClassifyInfo;

import imageloader.ImageLoader;

public class Classify2Adapter extends BasicQuickAdapter<ClassifyInfo> {
    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_classify2;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ClassifyInfo item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_name, item.getName());
        ImageView icon = holder.getView(R.id.iv_icon);
        // The adapter's context and the item's logo URL are passed straight through, along with
        // two -1 arguments.
        ImageLoader.getInstance().loadImage(getContext(), item.getLogo(), icon, -1, -1);
    }
}
