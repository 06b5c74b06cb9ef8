/*
 * Carries one withdrawal request: coins to spend, the chosen withdrawal option id, a price, the
 * pay type and, for the second pay type, the payee account and real name. The constructor does not
 * take thirdUserId, so it stays null until setThirdUserId is called.
 */
package com.zenvezo.jkj.mall.domain.withdraw;

public class WithdrawSubmit {
    private Long thirdUserId;
    private Long coins;
    private Long withdrawTypeId;
    private Long price;
    private int payType;// 支付类型  1：微信     2：支付宝

    private String zfbPayeeAccount;

    private String zfbRealName;

    /**
     * payType is a primitive and cannot be null, but any int is accepted, including codes other
     * than the two in the field note. The Long and String arguments may each be null.
     */
    public WithdrawSubmit(Long coins, Long withdrawTypeId, Long price, int payType, String zfbPayeeAccount, String zfbRealName) {
        this.coins = coins;
        this.withdrawTypeId = withdrawTypeId;
        this.price = price;
        this.payType = payType;
        this.zfbPayeeAccount = zfbPayeeAccount;
        this.zfbRealName = zfbRealName;
    }

    public Long getCoins() {
        return coins;
    }

    public int getPayType() {
        return payType;
    }

    public Long getPrice() {
        return price;
    }

    public Long getThirdUserId() {
        return thirdUserId;
    }

    public Long getWithdrawTypeId() {
        return withdrawTypeId;
    }

    public String getZfbPayeeAccount() {
        return zfbPayeeAccount;
    }

    public String getZfbRealName() {
        return zfbRealName;
    }

    public void setCoins(Long coins) {
        this.coins = coins;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public void setThirdUserId(Long thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public void setWithdrawTypeId(Long withdrawTypeId) {
        this.withdrawTypeId = withdrawTypeId;
    }

    public void setZfbPayeeAccount(String zfbPayeeAccount) {
        this.zfbPayeeAccount = zfbPayeeAccount;
    }

    public void setZfbRealName(String zfbRealName) {
        this.zfbRealName = zfbRealName;
    }
}
