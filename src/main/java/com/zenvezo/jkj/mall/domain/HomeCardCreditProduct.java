package com.zenvezo.jkj.mall.domain;

/**
 * Public mutable fields with boxed numbers; amount, productId and expiredSecond may be null.
 */
public class HomeCardCreditProduct {

    // 备注
    public String remark;
    // logo
    public String productLogo;
    // 产品名称
    public String productName;
    // 服务机构
    public String organFullName;
    // 额度
    public Integer amount;
    // 利息描述
    public String rateDesc;
    // 年化
    public String yearRate;
    // 客服电话
    public String csPhone;
    // 资方产品 ID
    public Integer productId;

    // 有效期 秒
    public Integer expiredSecond;

    // 最长期限
    public Integer maxTerm;
    // 提现已读状态
    public Integer withdrawReadStatus;
}
