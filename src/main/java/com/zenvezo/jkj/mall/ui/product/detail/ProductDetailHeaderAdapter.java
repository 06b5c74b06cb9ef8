/*
 * Renders the single header row of the product detail list: prices, title, merchant name and logo,
 * and a horizontal banner pager with a current and total page indicator. Binding stores the
 * indicator and pager views in fields, so the page-change callback can update the indicator. The
 * activity also uses the pager field to unregister that callback when it is destroyed.
 */
package com.zenvezo.jkj.mall.ui.product.detail;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.chad.library.adapter4.fullspan.FullSpanAdapterType;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.ProductDetailVO;

import imageloader.ImageLoader;
import util.MultipartPartFactory;

/**
 * FullSpanAdapterType makes this row span the full width when the list uses a grid or staggered
 * layout.
 */
public class ProductDetailHeaderAdapter extends BaseSingleItemAdapter<ProductDetailVO, QuickViewHolder> implements FullSpanAdapterType {
    /**
     * Null until the first bind; the page callback is registered only after bind has set it.
     */
    public TextView indicatorView;
    public ViewPager2 viewPager;

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        return new QuickViewHolder(R.layout.activity_product_header, viewGroup);
    }

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageSelected(int position) {
            // Pager positions are zero-based, so with three banners the indicator reads 1 to 3
            // against a total of 3.
            indicatorView.setText(String.valueOf(position + 1));
        }
    };

    public void releasePageCallback() {
        if (viewPager != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, @Nullable ProductDetailVO productDetailVO) {
        if (productDetailVO == null) {
            return;
        }
        // Both prices go through the same formatter, so the current and original prices display
        // alike.
        holder.setText(R.id.tv_product_price, MultipartPartFactory.formatPrice(productDetailVO.getCurrentPrice()));
        holder.setText(R.id.tv_product_price_original, MultipartPartFactory.formatPrice(productDetailVO.getOriginalPrice()));
        holder.setText(R.id.tv_product_title, productDetailVO.getTitle());
        holder.setText(R.id.tv_merchant_name, productDetailVO.getProductDetailShop().getName());

        ImageView imageView = holder.getView(R.id.iv_merchant_image);
        ImageLoader.getInstance().loadImage(getContext(), productDetailVO.getProductDetailShop().getLogo(), imageView, R.drawable.bg_default, R.drawable.bg_default);

        indicatorView = holder.getView(R.id.tv_indicator_cur);
        // CollectionUtils.size counts a null banner list as 0, so the total still shows a number.
        holder.setText(R.id.tv_indicator_total, String.valueOf(CollectionUtils.size(productDetailVO.getProductBannerList())));
        viewPager = holder.getView(R.id.vp_product_img);
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Each bind gives the pager a new banner adapter built over the detail's banner list.
        viewPager.setAdapter(new ProductBannerAdapter(productDetailVO.getProductBannerList()));
    }
}
