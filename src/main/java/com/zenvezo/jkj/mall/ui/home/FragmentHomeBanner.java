/*
 * Child fragment that shows the home banner carousel with a circle indicator; a click runs the
 * banner's link action and records a banner-click event. Data can arrive before the view exists.
 * setDatas stores the list and pushes it to the carousel only once it is built, and initView
 * builds the adapter from the stored list.
 */
package com.zenvezo.jkj.mall.ui.home;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.ui.base.AppBaseFragment;
import com.zenvezo.jkj.mall.R;
import com.zenvezo.jkj.mall.domain.BannerInfo;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import app.statistic.BuryingPointUtils;
import app.clickhandler.ClickActionHandler;

import java.util.HashMap;
import java.util.List;

@Route(path = "/tab/home/banner")
public class FragmentHomeBanner extends AppBaseFragment {

    /**
     * Holds data delivered by setDatas before initView, because FragmentHome calls setDatas right
     * after committing the transaction that adds this fragment.
     */
    private List<BannerInfo> mList = null;

    private HomeBannerImageAdapter mBannerImageAdapter;

    private Banner<BannerInfo, HomeBannerImageAdapter> mBanner;

    @Override
    public int getContentViewResId() {
        return R.layout.layout_home_banner_image;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        isVisible = true;
        mBannerImageAdapter = new HomeBannerImageAdapter(mList);
        mBanner = getView(v, R.id.banner);
        // The lifecycle observer ties the carousel to this fragment's lifecycle.
        mBanner.setAdapter(mBannerImageAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()), false)
                .setOnBannerListener((data, position) -> {
                    // The click label is fixed to the mall value, unlike FragmentHome's exposure
                    // event, which picks a label by banner type.
                    ClickActionHandler.handleAction(((BannerInfo) data).getLinkType(), ((BannerInfo) data).getLinkTo());
                    HashMap<String, Object> extMap = new HashMap<>(1);
                    extMap.put("click", "商城");
                    BuryingPointUtils.recordEvent(PageEnum.HOME_PAGE, EventEnum.HOME_BANNER_CLICK, extMap);
                });
    }

    public void setDatas(List<BannerInfo> datas) {
        this.mList = datas;
        // Before the view is built, only mList is updated, and initView picks it up.
        if (mBanner != null) {
            mBanner.setDatas(datas);
        }
    }


}
