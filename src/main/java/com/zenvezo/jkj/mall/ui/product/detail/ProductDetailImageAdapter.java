/*
 * Binds each detail image URL to one list row, loading it with Glide and showing the row position
 * in a text view.
 */
package com.zenvezo.jkj.mall.ui.product.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.base.ui.list.BasicQuickAdapter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;

public class ProductDetailImageAdapter extends BasicQuickAdapter<String> {

    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_product_detail_img;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable String url) {
        // A null URL skips binding and leaves the recycled row as it was.
        if (url == null) {
            return;
        }
        holder.setText(R.id.tv_test, String.valueOf(position));
        AppCompatImageView imageView = holder.getView(R.id.iv_image);
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(getContext()).load(url).into(imageView);
    }

}
