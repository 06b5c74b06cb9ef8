package com.zenvezo.jkj.mall.domain;

/**
 * One product row in the home, classify, search, collection, history and recommend lists. Prices
 * are Long in hundredths, as in ProductDetailVO, and may be null.
 */
public class ProductItem {

    /**
     * thirdType of a Taobao (Alibaba taoke) product, which opens in Taobao instead of the in-app
     * detail page.
     */
    public static final int THIRD_TYPE_ALI_TAOKE = 1;

    private Long id;
    private String title;
    private String logo;
    private Long originalPrice;
    private Long currentPrice;
    private Integer thirdType;
    private String thirdName;
    private String outerItemId;
    private String outerKitCode;
    private String outerPid;

    /**
     * In hundredths, e.g. 1999 shows as 19.99. It may be null, so check before unboxing.
     */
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

    public String getOuterItemId() {
        return outerItemId;
    }

    public String getOuterKitCode() {
        return outerKitCode;
    }

    public String getOuterPid() {
        return outerPid;
    }

    public String getThirdName() {
        return thirdName;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A null thirdType counts as not taoke. The null check comes first because the comparison
     * unboxes.
     */
    public boolean isAliTaokeType() {
        return thirdType != null && thirdType == THIRD_TYPE_ALI_TAOKE;
    }
}
