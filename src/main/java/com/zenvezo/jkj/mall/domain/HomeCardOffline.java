/*
 * Public-field holder for offline module data: a maximum loan amount, a rate description and a
 * show flag.
 */
package com.zenvezo.jkj.mall.domain;

public class HomeCardOffline {

    public Integer maxLoanAmount;
    public String rateDesc;
    // 是否展示线下模块
    public Boolean offlineShow;
}
