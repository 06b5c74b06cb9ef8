/*
 * Describes one image in a product detail view: an id, a logo, a click type with its click target,
 * and a sort value. The single constructor takes all five values, and setters can replace any of
 * them later.
 */
package com.zenvezo.jkj.mall.domain;

public class ProductDetailImageVO {
    private Long id;
    private String logo;
    /**
     * 点击类型
     */
    private Integer clickType;
    private String clickTo;
    /**
     * A boxed Integer, so any ordering by sort has to decide where null values go.
     */
    private Integer sort;

    public ProductDetailImageVO(Long id, String logo, Integer clickType, String clickTo, Integer sort) {
        this.id = id;
        this.logo = logo;
        this.clickType = clickType;
        this.clickTo = clickTo;
        this.sort = sort;
    }

    public String getClickTo() {
        return clickTo;
    }

    public Integer getClickType() {
        return clickType;
    }

    public Long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public Integer getSort() {
        return sort;
    }

    public void setClickTo(String clickTo) {
        this.clickTo = clickTo;
    }

    public void setClickType(Integer clickType) {
        this.clickType = clickType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
