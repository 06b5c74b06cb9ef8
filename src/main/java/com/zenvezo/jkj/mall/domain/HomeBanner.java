/*
 * Models one home page entry that is either a banner list or a home card, chosen by type, where 1
 * means banner and 2 means card. Only the payload matching the type is meaningful. isTypeBanner
 * and isTypeCard check both the type and that the matching payload is present. Both are
 * JsonIgnore, so they are not serialized as properties.
 */
package com.zenvezo.jkj.mall.domain;

import com.blankj.utilcode.util.CollectionUtils;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

public class HomeBanner {

    public static final int TYPE_BANNER = 1;
    public static final int TYPE_CARD = 2;

    /**
     * 类型：1-banner 2-首页组件
     */
    private Integer type;

    /**
     * banner类型 type = 1有意义
     */
    private HomeBannerList bannerListVO;

    /**
     * 首页组件类型 type = 2有意义
     */
    private HomeCard homeVO;

    public HomeBannerList getBannerListVO() {
        return bannerListVO;
    }

    public HomeCard getHomeVO() {
        return homeVO;
    }

    public Integer getType() {
        return type;
    }

    @JsonIgnore
    public boolean isTypeBanner() {
        // A null type is not a banner; a banner entry also counts only when its list
        // is not empty.
        return type != null && type == TYPE_BANNER && bannerListVO != null && CollectionUtils.isNotEmpty(bannerListVO.getList());
    }

    /**
     * True only for type 2 with a non-null homeVO; unlike isTypeBanner, it does not look inside
     * the payload, so a card whose fields are all null still counts.
     */
    @JsonIgnore
    public boolean isTypeCard() {
        return type != null && type == TYPE_CARD && homeVO != null;
    }

    public void setBannerListVO(HomeBannerList bannerListVO) {
        this.bannerListVO = bannerListVO;
    }

    public void setHomeVO(HomeCard homeVO) {
        this.homeVO = homeVO;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Wraps the banner list in its own object; a null or empty list makes isTypeBanner return
     * false.
     */
    public static class HomeBannerList {

        private List<BannerInfo> list;

        public List<BannerInfo> getList() {
            return list;
        }

        public void setList(List<BannerInfo> list) {
            this.list = list;
        }
    }
}
