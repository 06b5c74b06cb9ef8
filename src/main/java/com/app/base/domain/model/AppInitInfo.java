/*
 * Holds the startup configuration read from JSON: Gson fills each field from the key named in its
 * SerializedName, so renaming a Java field is harmless but changing a key string breaks the
 * mapping. Fields are boxed so a missing key can leave them null, and a few carry initial values
 * that survive when their key is absent, because Gson builds the object through the implicit
 * no-argument constructor. Implementing Serializable lets the object go through Java
 * serialization, which also requires the list elements to be serializable.
 */
package com.app.base.domain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AppInitInfo implements Serializable{

    /**
     * Filled from the JSON key home; the list stays null when that key is missing, so callers must
     * check before iterating.
     */
    @SerializedName(value = "home")
    private List<String> domains;
    /**
     * No initial value, so getExtraCode returns null when the response lacks extraCode.
     */
    @SerializedName(value = "extraCode")
    private Integer extraCode;
    /**
     * Starts at 1, so a response without wordV reports version 1 instead of null.
     */
    @SerializedName(value = "wordV")
    private Integer agreementVersion = 1;
    @SerializedName(value = "word")
    private String agreementContent;
    @SerializedName(value = "wordUp")
    private String agreementUpdateContent;
    /**
     * With no JSON value for these keys, the agreement is shown, left unchecked, and direct login
     * is off; the getters hand back Boolean objects, so callers that unbox them should guard
     * against null.
     */
    @SerializedName(value = "laShow")
    private Boolean loginAgreementShow = true;
    @SerializedName(value = "laChecked")
    private Boolean loginAgreementChecked = false;
    @SerializedName(value = "dlOn")
    private Boolean directLoginSwitch = false;
    @SerializedName(value = "jump")
    private List<AgreementInfo> agreementList;
    @SerializedName(value = "csNumber")
    private String customerServicePhone;
    @SerializedName(value = "csNumDesc")
    private String customerServicePhoneDesc;
    @SerializedName(value = "shareUrl")
    private String shareUrl;
    @SerializedName(value = "front")
    private String front;
    /**
     * The defaults of 60 and 3 apply only when the response omits these keys; nothing in this
     * class checks their range.
     */
    @SerializedName("timeout")
    private Integer timeout = 60; //获取数据超时时间
    @SerializedName("retry")
    private Integer retry = 3; //失败重试次数
    /**
     * Filled from the JSON key into, which differs from the field name; it stays null when the key
     * is absent because no initial value is set.
     */
    @SerializedName(value = "into")
    private Integer intoJkj;

    public String getAgreementContent() {
        return agreementContent;
    }

    public List<AgreementInfo> getAgreementList() {
        return agreementList;
    }

    public String getAgreementUpdateContent() {
        return agreementUpdateContent;
    }

    public Integer getAgreementVersion() {
        return agreementVersion;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public String getCustomerServicePhoneDesc() {
        return customerServicePhoneDesc;
    }

    public Boolean getDirectLoginSwitch() {
        return directLoginSwitch;
    }

    public List<String> getDomains() {
        return domains;
    }

    public Integer getExtraCode() {
        return extraCode;
    }

    public String getFront() {
        return front;
    }

    public Integer getIntoJkj() {
        return intoJkj;
    }

    public Boolean getLoginAgreementChecked() {
        return loginAgreementChecked;
    }

    public Boolean getLoginAgreementShow() {
        return loginAgreementShow;
    }

    public Integer getRetry() {
        return retry;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setAgreementContent(String agreementContent) {
        this.agreementContent = agreementContent;
    }

    public void setAgreementList(List<AgreementInfo> agreementList) {
        this.agreementList = agreementList;
    }

    public void setAgreementUpdateContent(String agreementUpdateContent) {
        this.agreementUpdateContent = agreementUpdateContent;
    }

    public void setAgreementVersion(Integer agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }

    public void setCustomerServicePhoneDesc(String customerServicePhoneDesc) {
        this.customerServicePhoneDesc = customerServicePhoneDesc;
    }

    public void setDirectLoginSwitch(Boolean directLoginSwitch) {
        this.directLoginSwitch = directLoginSwitch;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }

    public void setExtraCode(Integer extraCode) {
        this.extraCode = extraCode;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public void setIntoJkj(Integer intoJkj) {
        this.intoJkj = intoJkj;
    }

    public void setLoginAgreementChecked(Boolean loginAgreementChecked) {
        this.loginAgreementChecked = loginAgreementChecked;
    }

    public void setLoginAgreementShow(Boolean loginAgreementShow) {
        this.loginAgreementShow = loginAgreementShow;
    }

    public void setRetry(Integer retry) {
        this.retry = retry;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }
}
