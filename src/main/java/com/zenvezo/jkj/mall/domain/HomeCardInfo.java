/*
 * Holds summary figures for a home card: quotas, organization counts, application status and
 * steps, an interest rate string, and two flags for a hyperlink module. Three getters produce
 * display text by passing the raw Integer to MultipartPartFactory.formatAmount. Each of them reads
 * through the plain getter and caches nothing, so the text always follows the current field value.
 * Everything else is plain storage.
 */
package com.zenvezo.jkj.mall.domain;

import util.MultipartPartFactory;

public class HomeCardInfo {

    /**
     * 有效限额
     */
    private Integer availableQuota;

    /**
     * 可用机构
     */
    private Integer availableOrgan;

    /**
     * 已选额度
     */
    private Integer maxQuota;

    /**
     * 总额度
     */
    private Integer totalQuota;

    /**
     * 申请状态
     */
    private Integer applyStatus;

    /**
     * 跳转类型
     */
    private Integer jumpListType;

    /**
     * 最大申请步骤
     */
    private Integer maxApplyStep;

    /**
     * 剩余可申请机构
     */
    private Integer remainingApplyStep;

    /**
     * 综合平均利息
     */
    private String interestRate;

    /**
     * 是否展示卡片超链接模块
     */
    private Boolean homeCardHyperlinkShow;

    /**
     * 卡片超链接是否需要展示更多
     */
    private Boolean hyperlinkMore;

    public Integer getApplyStatus() {
        return applyStatus;
    }

    public Integer getAvailableOrgan() {
        return availableOrgan;
    }

    public Integer getAvailableQuota() {
        return availableQuota;
    }

    /**
     * 格式化后的可用额度
     */
    public String getAvailableQuotaFormat() {
        // Passes the boxed value straight through, null included; how null or large amounts are
        // rendered is decided entirely by formatAmount.
        return MultipartPartFactory.formatAmount(getAvailableQuota());
    }

    public Boolean getHomeCardHyperlinkShow() {
        return homeCardHyperlinkShow;
    }

    public Boolean getHyperlinkMore() {
        return hyperlinkMore;
    }

    /**
     * interestRate is kept as a String, so it is returned exactly as received, with no numeric
     * parsing or formatting here.
     */
    public String getInterestRate() {
        return interestRate;
    }

    public Integer getJumpListType() {
        return jumpListType;
    }

    public Integer getMaxApplyStep() {
        return maxApplyStep;
    }

    public Integer getMaxQuota() {
        return maxQuota;
    }

    /**
     * 格式化后的已选额度
     */
    public String getMaxQuotaFormat() {
        // Same path as the available quota but reads maxQuota; since nothing is cached, the
        // formatted and raw values cannot drift apart.
        return MultipartPartFactory.formatAmount(getMaxQuota());
    }

    public Integer getRemainingApplyStep() {
        return remainingApplyStep;
    }

    public Integer getTotalQuota() {
        return totalQuota;
    }

    /**
     * 格式化后的总额度
     */
    public String getTotalQuotaFormat() {
        // Formats totalQuota through the same helper, so all three formatted values share one
        // rendering rule.
        return MultipartPartFactory.formatAmount(getTotalQuota());
    }

    public void setApplyStatus(Integer applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setAvailableOrgan(Integer availableOrgan) {
        this.availableOrgan = availableOrgan;
    }

    /**
     * Changing availableQuota immediately changes what getAvailableQuotaFormat returns.
     */
    public void setAvailableQuota(Integer availableQuota) {
        this.availableQuota = availableQuota;
    }

    public void setHomeCardHyperlinkShow(Boolean homeCardHyperlinkShow) {
        this.homeCardHyperlinkShow = homeCardHyperlinkShow;
    }

    public void setHyperlinkMore(Boolean hyperlinkMore) {
        this.hyperlinkMore = hyperlinkMore;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setJumpListType(Integer jumpListType) {
        this.jumpListType = jumpListType;
    }

    public void setMaxApplyStep(Integer maxApplyStep) {
        this.maxApplyStep = maxApplyStep;
    }

    public void setMaxQuota(Integer maxQuota) {
        this.maxQuota = maxQuota;
    }

    public void setRemainingApplyStep(Integer remainingApplyStep) {
        this.remainingApplyStep = remainingApplyStep;
    }

    public void setTotalQuota(Integer totalQuota) {
        this.totalQuota = totalQuota;
    }
}
