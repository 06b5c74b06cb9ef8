/*
 * Binds each ProductItem into a product card. The title, the current and original prices formatted
 * by MultipartPartFactory.formatPrice, an optional third-party name, and the logo image are set,
 * with bg_default passed for both drawable arguments of the image load.
 */
package com.zenvezo.jkj.mall.ui.home;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.base.ui.list.BasicQuickAdapter;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ProductItem;

import imageloader.ImageLoader;
import util.MultipartPartFactory;

public class HomeProductAdapter extends BasicQuickAdapter<ProductItem> {


    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_product;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ProductItem item) {
        // A null item leaves the recycled card with its previous contents.
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_product_name, item.getTitle());
        holder.setText(R.id.tv_product_price, MultipartPartFactory.formatPrice(item.getCurrentPrice()));
        holder.setText(R.id.tv_product_price_original, MultipartPartFactory.formatPrice(item.getOriginalPrice()));

        // A null or empty third name hides the label, and a non-empty one shows it again. Both
        // branches set visibility because holders are recycled and could otherwise keep the state
        // of an earlier product.
        if (StringUtils.isEmpty(item.getThirdName())) {
            holder.setGone(R.id.tv_third_name, true);
        } else {
            holder.setGone(R.id.tv_third_name, false);
            holder.setText(R.id.tv_third_name, item.getThirdName());
        }


        ImageView imgProduct = holder.getView(R.id.iv_product_img);
        ImageLoader.getInstance().load(getContext(), item.getLogo(), imgProduct, R.drawable.bg_default, R.drawable.bg_default);
    }
}
