/*
 * Binds each HomeKingInfo entry into one cell of the home category grid, setting its name as text
 * and loading its logo through the shared ImageLoader.
 */
package com.zenvezo.jkj.mall.ui.home;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.HomeKingInfo;

import imageloader.ImageLoader;

public class CategoryMenuAdapter extends BasicQuickAdapter<HomeKingInfo> {


    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_home_category_menu;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable HomeKingInfo item) {
        // A null item leaves the recycled cell as it was bound before.
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_name, item.getName());

        ImageView img = holder.getView(R.id.iv_icon);
        // The two -1 arguments fill the drawable slots where HomeProductAdapter passes bg_default,
        // so no resource ids are given for the icon.
        ImageLoader.getInstance().load(getContext(), item.getLogo(), img, -1, -1);
    }

}
