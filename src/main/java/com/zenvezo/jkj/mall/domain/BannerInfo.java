/*
 * Holds one banner entry: an id, a link target, a link type, a position and an image url. The
 * single derived value, isTypeH5, is marked JsonIgnore, so Jackson does not treat it as a typeH5
 * property.
 */
package com.zenvezo.jkj.mall.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class BannerInfo {

    private Integer id;
    // 跳转信息
    private String linkTo;
    // 跳转类型：3-H5
    private Integer linkType;
    private Integer position;
    private String url;

    public Integer getId() {
        return id;
    }

    public String getLinkTo() {
        return linkTo;
    }

    public Integer getLinkType() {
        return linkType;
    }

    public Integer getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    /**
     * linkType is unboxed only after the null check, so a missing value cannot throw; for example
     * 3 gives true and 1 gives false.
     */
    @JsonIgnore
    public boolean isTypeH5() {
        // A banner without a link type is not treated as H5.
        return linkType != null && linkType == 3;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLinkTo(String linkTo) {
        this.linkTo = linkTo;
    }

    public void setLinkType(Integer linkType) {
        this.linkType = linkType;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
