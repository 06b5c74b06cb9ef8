/*
 * Binds each product banner entry to an image view inside the header's horizontal pager, loading
 * the entry's logo field through the shared image loader with a default drawable.
 */
package com.zenvezo.jkj.mall.ui.product.detail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.base.ui.list.BasicQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ProductDetailImageVO;

import java.util.List;

import imageloader.ImageLoader;

public class ProductBannerAdapter extends BasicQuickAdapter<ProductDetailImageVO> {

    public ProductBannerAdapter() {
        super();
    }

    public ProductBannerAdapter(List<ProductDetailImageVO> data) {
        super(data);
    }

    @Override
    public int getItemLayoutRes() {
        return R.layout.layout_item_product_banner;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ProductDetailImageVO item) {
        // A null item skips binding, so a recycled view keeps whatever image it showed before.
        if (item != null) {
            AppCompatImageView imageView = holder.getView(R.id.rv_product_img);
            ImageLoader.getInstance().loadImage(getContext(), item.getLogo(), imageView, R.drawable.bg_default, R.drawable.bg_default);
        }
    }
}
