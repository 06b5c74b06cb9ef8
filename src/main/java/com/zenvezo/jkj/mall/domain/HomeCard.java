/*
 * Aggregates the data for one home card: the card summary, lists of available and unavailable
 * credit products, offline module data, pending audit counts, two show-more switches, and two
 * lists of other-organization entries. It holds no logic, only getters and setters. Every field is
 * a reference type, so any of them may be null when absent. Readers must therefore handle null
 * lists and null when unboxing the Integer and Boolean fields.
 */
package com.zenvezo.jkj.mall.domain;

import java.util.List;

public class HomeCard {

    // 卡片信息
    private HomeCardInfo cardInfo;
    // 可借贷的借款产品列表
    private List<HomeCardCreditProduct> creditProductList;
    // 不可借贷的借款产品列表
    private List<HomeCardCreditProduct> invalidProductList;
    // 线下首页数据
    private HomeCardOffline offlineHomeVO;
    // 待审核完成的提现数量
    private Integer withdrawAuditingCount;
    // 待审核完成的申请数量
    private Integer applyAuditingCount;
    // 是否展示更多功能
    private Boolean switchMore;
    // 推荐是否展示更多功能
    private Boolean recommendSwitchMore;
    // 卡片超链接展示
    private List<HomeCardOtherOrg> h5List;
    // 推荐列表
    private List<HomeCardOtherOrg> recommendList;

    /**
     * Returns the boxed count as is; unboxing it to int when it is null throws
     * NullPointerException.
     */
    public Integer getApplyAuditingCount() {
        return applyAuditingCount;
    }

    public HomeCardInfo getCardInfo() {
        return cardInfo;
    }

    public List<HomeCardCreditProduct> getCreditProductList() {
        return creditProductList;
    }

    public List<HomeCardOtherOrg> getH5List() {
        return h5List;
    }

    public List<HomeCardCreditProduct> getInvalidProductList() {
        return invalidProductList;
    }

    public HomeCardOffline getOfflineHomeVO() {
        return offlineHomeVO;
    }

    public List<HomeCardOtherOrg> getRecommendList() {
        return recommendList;
    }

    /**
     * May return null; using it directly in an if condition unboxes it and throws, so comparing
     * with Boolean.TRUE treats null as false.
     */
    public Boolean getRecommendSwitchMore() {
        return recommendSwitchMore;
    }

    /**
     * Same null rule as getRecommendSwitchMore: a missing value comes back as null, not false.
     */
    public Boolean getSwitchMore() {
        return switchMore;
    }

    public Integer getWithdrawAuditingCount() {
        return withdrawAuditingCount;
    }

    public void setApplyAuditingCount(Integer applyAuditingCount) {
        this.applyAuditingCount = applyAuditingCount;
    }

    public void setCardInfo(HomeCardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    /**
     * Stores the given list reference rather than a copy, so later changes to the caller's list
     * are seen through the getter.
     */
    public void setCreditProductList(List<HomeCardCreditProduct> creditProductList) {
        this.creditProductList = creditProductList;
    }

    public void setH5List(List<HomeCardOtherOrg> h5List) {
        this.h5List = h5List;
    }

    public void setInvalidProductList(List<HomeCardCreditProduct> invalidProductList) {
        this.invalidProductList = invalidProductList;
    }

    public void setOfflineHomeVO(HomeCardOffline offlineHomeVO) {
        this.offlineHomeVO = offlineHomeVO;
    }

    /**
     * Stores the reference as given, like the other list setters; passing null clears the list
     * rather than emptying it.
     */
    public void setRecommendList(List<HomeCardOtherOrg> recommendList) {
        this.recommendList = recommendList;
    }

    public void setRecommendSwitchMore(Boolean recommendSwitchMore) {
        this.recommendSwitchMore = recommendSwitchMore;
    }

    public void setSwitchMore(Boolean switchMore) {
        this.switchMore = switchMore;
    }

    public void setWithdrawAuditingCount(Integer withdrawAuditingCount) {
        this.withdrawAuditingCount = withdrawAuditingCount;
    }
}
