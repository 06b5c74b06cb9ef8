/*
 * Holds the request settings shared by OCR and face checks (app id, channel, nonce, order number,
 * signature, ticket, user id and version) and answers which of the two known channels is set by
 * comparing the channel string with the constants.
 */
package com.sdk.ocr.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

public class OcrConfigVO {
    ///渠道 腾讯(tencent) 旷视(kuangshi)
    public static final String CHANNEL_TENCENT = "tencent";
    public static final String CHANNEL_KUANG_SHI = "kuangshi";

    private String appId;
    private String channel;
    private String nonce;
    private String orderNo;
    private String sign;
    private String ticket;
    private String userId;
    private String version;

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getNonce() {
        return nonce;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }

    public String getTicket() {
        return ticket;
    }

    public String getUserId() {
        return userId;
    }

    public String getVersion() {
        return version;
    }

    @JsonIgnore
    public boolean isChannelKuangShi() {
        return OcrConfigVO.CHANNEL_KUANG_SHI.equals(channel);
    }

    @JsonIgnore
    public boolean isChannelTencent() {
        return OcrConfigVO.CHANNEL_TENCENT.equals(channel);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
