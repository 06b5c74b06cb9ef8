package com.zenvezo.jkj.mall.domain;

/**
 * One home menu entry (金刚位): icon, name and the link it opens, of the same kind as a banner's
 * link.
 */
public class HomeKingInfo {
    private String name;
    private String logo;
    /**
     * Boxed, so a missing type is null; check before unboxing.
     */
    private Integer clickType;
    private String clickTo;

    public String getClickTo() {
        return clickTo;
    }

    public Integer getClickType() {
        return clickType;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }
}
