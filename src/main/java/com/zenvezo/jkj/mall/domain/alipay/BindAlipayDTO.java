package com.zenvezo.jkj.mall.domain.alipay;

/**
 * Request to bind an Alipay account to the withdraw page; nothing reads or fills any field yet.
 */
public class BindAlipayDTO {
}
