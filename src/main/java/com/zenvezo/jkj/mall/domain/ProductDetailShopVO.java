package com.zenvezo.jkj.mall.domain;

/**
 * The shop of a product detail page: name, logo and the shop page it links to.
 */
public class ProductDetailShopVO {
    private String name;
    private String logo;
    private String clickTo;

    /**
     * The shop page link; null if the server leaves it out.
     */
    public String getClickTo() {
        return clickTo;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }
}
