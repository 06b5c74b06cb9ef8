/*
 * Holds one withdrawal statement entry: its id, description, time, an integer price, the coins
 * spent and the pay type. It adds a display form of the price. Apart from that formatter, every
 * member is a plain accessor.
 */
package com.zenvezo.jkj.mall.domain.withdraw;

import java.text.DecimalFormat;

public class StatementWithdraw {
    private int id;// 账单id
    private String withdrawDesc;
    private String withdrawTime;// 提现的时间
    /**
     * An integer amount that getWithdrawPriceFormat divides by 100 for display.
     */
    private int withdrawPrice;
    private int useCoins;
    private int payType;// 支付类型   1：微信     2：支付宝

    public StatementWithdraw(int id, String withdrawDesc, String withdrawTime, int withdrawPrice, int useCoins, int payType) {
        this.id = id;
        this.withdrawDesc = withdrawDesc;
        this.withdrawTime = withdrawTime;
        this.withdrawPrice = withdrawPrice;
        this.useCoins = useCoins;
        this.payType = payType;
    }

    public int getId() {
        return id;
    }

    public int getPayType() {
        return payType;
    }

    public int getUseCoins() {
        return useCoins;
    }

    public String getWithdrawDesc() {
        return withdrawDesc;
    }

    public int getWithdrawPrice() {
        return withdrawPrice;
    }

    /**
     * A price that is a multiple of 100 uses integer division, so 500 gives "5" and -300 gives
     * "-3". Any other price is divided by 100.0 and formatted with "#.##", which keeps at most two
     * decimals and drops trailing zeros: 1234 gives "12.34" and 150 gives "1.5". The DecimalFormat
     * takes its decimal separator from the default locale, so the output can contain a comma
     * instead of a dot.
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

    public String getWithdrawTime() {
        return withdrawTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setUseCoins(int useCoins) {
        this.useCoins = useCoins;
    }

    public void setWithdrawDesc(String withdrawDesc) {
        this.withdrawDesc = withdrawDesc;
    }

    public void setWithdrawPrice(int withdrawPrice) {
        this.withdrawPrice = withdrawPrice;
    }

    public void setWithdrawTime(String withdrawTime) {
        this.withdrawTime = withdrawTime;
    }
}
