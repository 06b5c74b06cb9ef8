/*
 * Carousel adapter that loads each BannerInfo's url into the holder's image view through
 * ImageLoader. No placeholder resource ids are passed.
 */
package com.zenvezo.jkj.mall.ui.home;

import com.zenvezo.jkj.mall.domain.BannerInfo;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import imageloader.ImageLoader;

public class HomeBannerImageAdapter extends BannerImageAdapter<BannerInfo> {

    public HomeBannerImageAdapter(List<BannerInfo> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerInfo data, int position, int size) {
        // The context comes from the holder's item view, so the adapter keeps no context of its
        // own.
        ImageLoader.getInstance().load(holder.itemView.getContext(), data.getUrl(), holder.imageView, -1, -1);
    }

}
