package com.zenvezo.jkj.mall.domain;

/**
 * Settings of the "my" tab: type 2 shows the loan menu, and orderClickTo is the orders page.
 */
public class TabMyInfo {
    private Integer type;
    private String orderClickTo;

    public String getOrderClickTo() {
        return orderClickTo;
    }

    /**
     * Boxed, so a missing type is null. Test it against 2 without plain unboxing.
     */
    public Integer getType() {
        return type;
    }
}
