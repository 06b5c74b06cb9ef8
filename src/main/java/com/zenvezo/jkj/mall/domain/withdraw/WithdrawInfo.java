/*
 * Gathers what a withdrawal page shows for one user: coin balance, price ratio, WeChat binding,
 * the list of withdrawal options, AliPay account details and today's sign-in state. The
 * constructor fills most fields, but aliRealName and isBindAliPay stay null until their setters
 * run. There are two separate AliPay binding indicators: hasBoundAlipay derives one from
 * thirdUserId, while getBindAliPay returns the stored flag, and nothing keeps the two in step.
 */
package com.zenvezo.jkj.mall.domain.withdraw;

import java.util.List;

public class WithdrawInfo {

    private Long coinsNum;// 用户积分数

    private Long withdrawPriceRatio;

    private boolean isBindWechat;// 是否绑定了wx:true-已绑定 false-未绑定

    private List<WithdrawType> withdrawTypeVOS;// 提现价格和方式

    private String aliAccount;

    private String aliRealName;

    private Long thirdUserId;// 是否绑定了ali：null-未绑定
    /**
     * true-已绑定 false-未绑定
     */
    private Boolean isBindAliPay;

    private TodaySignVO todaySignVO;


    /**
     * The list is assigned by reference, not copied, so later changes the caller makes to it show
     * through getWithdrawTypeVOS.
     */
    public WithdrawInfo(Long coinsNum, Long withdrawPriceRatio, boolean isBindWechat, List<WithdrawType> withdrawTypeVOS, String aliAccount, Long thirdUserId, TodaySignVO todaySignVO) {
        this.coinsNum = coinsNum;
        this.withdrawPriceRatio = withdrawPriceRatio;
        this.isBindWechat = isBindWechat;
        this.withdrawTypeVOS = withdrawTypeVOS;
        this.aliAccount = aliAccount;
        this.thirdUserId = thirdUserId;
        this.todaySignVO = todaySignVO;
    }

    public String getAliAccount() {
        return aliAccount;
    }

    public String getAliRealName() {
        return aliRealName;
    }

    public Boolean getBindAliPay() {
        return isBindAliPay;
    }

    public Long getCoinsNum() {
        return coinsNum;
    }

    public Long getThirdUserId() {
        return thirdUserId;
    }

    public TodaySignVO getTodaySignVO() {
        return todaySignVO;
    }

    public Long getWithdrawPriceRatio() {
        return withdrawPriceRatio;
    }

    public List<WithdrawType> getWithdrawTypeVOS() {
        return withdrawTypeVOS;
    }

    /**
     * True exactly when thirdUserId is non-null, whatever isBindAliPay holds. A thirdUserId of 0
     * still counts as bound, and null counts as unbound.
     */
    public boolean hasBoundAlipay() {
        return getThirdUserId() != null;
    }

    public boolean isBindWechat() {
        return isBindWechat;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public void setAliRealName(String aliRealName) {
        this.aliRealName = aliRealName;
    }

    public void setBindAliPay(Boolean bindAliPay) {
        isBindAliPay = bindAliPay;
    }

    public void setBindWechat(boolean bindWechat) {
        isBindWechat = bindWechat;
    }

    public void setCoinsNum(Long coinsNum) {
        this.coinsNum = coinsNum;
    }

    public void setThirdUserId(Long thirdUserId) {
        this.thirdUserId = thirdUserId;
    }

    public void setTodaySignVO(TodaySignVO todaySignVO) {
        this.todaySignVO = todaySignVO;
    }

    public void setWithdrawPriceRatio(Long withdrawPriceRatio) {
        this.withdrawPriceRatio = withdrawPriceRatio;
    }

    public void setWithdrawTypeVOS(List<WithdrawType> withdrawTypeVOS) {
        this.withdrawTypeVOS = withdrawTypeVOS;
    }
}
