/*
 * Describes one withdrawal option a user can pick: its price, whether VIP is required, usage and
 * interval limits, a display group, a selection flag and two text labels. getWithdrawPriceFormat
 * turns the integer price into a display string. Every other member is a plain accessor with no
 * checks between fields.
 */
package com.zenvezo.jkj.mall.domain.withdraw;

import java.text.DecimalFormat;

public class WithdrawType {
    private Long id;
    /**
     * Boxed, so getWithdrawPriceFormat throws NullPointerException when this is null, because its
     * first step unboxes the value for the modulo.
     */
    private Long withdrawPrice;
    private boolean needVip;// 是否是VIP才能提现
    private int userFrequency;// 提现次数
    private int timeLimits;// 提现的时间间隔
    private int limitsFrequency;// 本次间隔可提现的次数
    private int showType;// === 1 首页 === 0 新手
    /**
     * Exposed as isSelected and setSelected, so bean tools and serializers see a property named
     * selected, not isSelected.
     */
    private boolean isSelected;
    private String desc;
    private String tab;


    public WithdrawType(Long id, Long withdrawPrice, boolean needVip, int userFrequency, int timeLimits, int limitsFrequency, int showType, boolean isSelected, String desc, String tab) {
        this.id = id;
        this.withdrawPrice = withdrawPrice;
        this.needVip = needVip;
        this.userFrequency = userFrequency;
        this.timeLimits = timeLimits;
        this.limitsFrequency = limitsFrequency;
        this.showType = showType;
        this.isSelected = isSelected;
        this.desc = desc;
        this.tab = tab;
    }

    public String getDesc() {
        return desc;
    }

    public Long getId() {
        return id;
    }

    public int getLimitsFrequency() {
        return limitsFrequency;
    }

    public int getShowType() {
        return showType;
    }

    public String getTab() {
        return tab;
    }

    public int getTimeLimits() {
        return timeLimits;
    }

    public int getUserFrequency() {
        return userFrequency;
    }

    public Long getWithdrawPrice() {
        return withdrawPrice;
    }

    /**
     * Follows the same rule as StatementWithdraw's formatter but on a Long. 300 gives "3" through
     * Long division; 250 gives "2.5" and 199 gives "1.99" through DecimalFormat "#.##". The
     * separator in that output comes from the default locale.
     */
    public String getWithdrawPriceFormat() {
        if (getWithdrawPrice() % 100 == 0) {
            return String.valueOf(getWithdrawPrice() / 100);
        } else {
            double temp = getWithdrawPrice() / 100.0;
            DecimalFormat df = new DecimalFormat("#.##");
            String result = df.format(temp);
            if (result.endsWith("0")) {
                return result.substring(0, result.length() - 1);
            } else {
                return result;
            }
        }
    }

    public boolean isNeedVip() {
        return needVip;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLimitsFrequency(int limitsFrequency) {
        this.limitsFrequency = limitsFrequency;
    }

    public void setNeedVip(boolean needVip) {
        this.needVip = needVip;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public void setTimeLimits(int timeLimits) {
        this.timeLimits = timeLimits;
    }

    public void setUserFrequency(int userFrequency) {
        this.userFrequency = userFrequency;
    }

    public void setWithdrawPrice(Long withdrawPrice) {
        this.withdrawPrice = withdrawPrice;
    }
}
