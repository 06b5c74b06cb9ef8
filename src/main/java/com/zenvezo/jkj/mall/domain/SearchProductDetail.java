/*
 * Holds one search result entry: id, title, original and current price, the thirdType and
 * thirdName pair, and a logo string. All of these are set through a seven-value constructor or
 * through the setters, with no checks.
 */
package com.zenvezo.jkj.mall.domain;

import java.io.Serializable;

/**
 * Serializable holds here because every field is a Long, Integer or String, and each of those is
 * serializable itself. Any field added later must keep that true.
 */
public class SearchProductDetail implements Serializable {
    private Long id;
    private String title;
    private Long originalPrice;
    private Long currentPrice;
    private Integer thirdType;
    private String logo;

    private String thirdName;

    /**
     * thirdName comes before logo in the parameters but after it in the fields. Both are Strings,
     * so swapping the two arguments compiles without error.
     */
    public SearchProductDetail(Long id, String title, Long originalPrice, Long currentPrice, Integer thirdType, String thirdName, String logo) {
        this.id = id;
        this.title = title;
        this.originalPrice = originalPrice;
        this.currentPrice = currentPrice;
        this.thirdType = thirdType;
        this.logo = logo;
        this.thirdName = thirdName;
    }

    public Long getCurrentPrice() {
        return currentPrice;
    }

    public Long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public Long getOriginalPrice() {
        return originalPrice;
    }

    public String getThirdName() {
        return thirdName;
    }

    public Integer getThirdType() {
        return thirdType;
    }

    public String getTitle() {
        return title;
    }

    public void setCurrentPrice(Long currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOriginalPrice(Long originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setThirdName(String thirdName) {
        this.thirdName = thirdName;
    }

    public void setThirdType(Integer thirdType) {
        this.thirdType = thirdType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
