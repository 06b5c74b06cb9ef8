/*
 * Binds SearchProductDetail rows to the product-search item layout: title, current and original
 * prices, third name and logo image. The logo is loaded through ImageLoader with bg_default passed
 * for both drawable arguments.
 */
package com.zenvezo.jkj.mall.ui.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.SearchProductDetail;

import imageloader.ImageLoader;

/**
 * 商品搜索结果
 */
public class SearchAdapter extends BasicQuickAdapter<SearchProductDetail> {

    public static final String TAG = "SearchAdapter";

    public SearchAdapter() {
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_product_search;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SearchProductDetail item) {
        if (item == null) {
            return;
        }

        holder.setText(R.id.tv_product_name, item.getTitle());
        // Concatenating with an empty string turns each price into its default text form. A
        // numeric 12.5 shows as 12.5, with no currency sign or fixed decimals.
        holder.setText(R.id.tv_product_price, "" + item.getCurrentPrice());
        holder.setText(R.id.tv_product_price_original, "" + item.getOriginalPrice());
        holder.setText(R.id.tv_third_name, item.getThirdName());

        AppCompatImageView ivImg = holder.getView(R.id.rv_product_img);
        ImageLoader.getInstance().loadImage(getContext(), item.getLogo(), ivImg, R.drawable.bg_default, R.drawable.bg_default);
    }
}
