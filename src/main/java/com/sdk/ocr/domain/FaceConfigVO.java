/*
 * Adds three face-session strings, bizToken, faceId and sdkLicense, to the inherited channel,
 * order, signature and ticket fields, so one object can carry a whole face-check configuration
 * through plain getters and setters.
 */
package com.sdk.ocr.domain;

public class FaceConfigVO  extends OcrConfigVO {

    private String bizToken;
    private String faceId;
    private String sdkLicense;//旷视活体license

    public String getBizToken() {
        return bizToken;
    }

    public String getFaceId() {
        return faceId;
    }

    public String getSdkLicense() {
        return sdkLicense;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public void setSdkLicense(String sdkLicense) {
        this.sdkLicense = sdkLicense;
    }
}
