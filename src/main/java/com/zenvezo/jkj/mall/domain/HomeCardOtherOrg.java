package com.zenvezo.jkj.mall.domain;

/**
 * Public fields filled from the response; Boolean flags such as jump and jointLogin may be null.
 */
public class HomeCardOtherOrg {

    // logo
    public String icon;
    // 产品名称
    public String name;
    // 代码
    public String code;
    // 额度
    public Integer amount;
    // 利息
    public String interestRate;
    // 描述
    public String description;
    // 资方产品 ID
    public Integer id;
    // 策略识别
    public String strategyCode;
    // 对接地址
    public String url;
    // h5是否支持一键登录
    public Boolean jointLogin;
    // 状态
    public Integer status;
    // 是否跳转
    public Boolean jump;
    // 最高利率
    public String highRate;
    // 权重
    public Integer weight;
    // 排序
    public Integer sort;

    public Integer recommendSort;

    // 借款协议地址
    public String agreementUrl;
}
