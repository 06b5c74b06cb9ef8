/*
 * Holds one OCR recognition result for an identity or licence document, plus the user's daily
 * recognition count, a product id and a payee account string. Every field is a nullable wrapper,
 * String or Object, read and written through plain accessors with no checks. Dates stay as strings
 * and are never parsed, and the type and gender codes are not validated against the values listed
 * on their fields. The same object can therefore carry any mix of filled and empty fields, and
 * readers must check each one for null.
 */
package com.zenvezo.jkj.mall.domain.withdraw;

/**
 * OCR识别结果
 */
public class OcrInfoDetail {

    /**
     * 1：身份证
     * 2：驾驶证正本
     * 3：车辆正副本
     */
    private Integer type;

    /**
     * 证件号码
     */
    private String idCardNo;

    /**
     * 姓名
     */
    private String realName;
    /*性别
     * 1：男
     * 2：女*/

    private Integer gender;

    /**
     * 住宅地址
     */
    private String residenceAddress;

    /**
     * 民族
     */
    private String nation;

    /**
     * 出生日期
     */
    private String birthday;

    /**
     * 发证机关
     */
    private String office;

    /**
     * 有效期开始时间
     */
    private String validDate;

    /**
     * 初次领证日期
     */
    private String effectiveDate;

    /**
     * 有效期结束时间
     */
    private String expiredDate;

    /**
     * 身份证正面照
     */
    private String idCardFront;

    /**
     * 身份证反面照
     */
    private String idCardBack;

    /**
     * 用户当天OCR识别次数
     */
    private Integer limitCount;

    /**
     * Declared as Object, so any value can be stored. A reader has to check the runtime type
     * before casting, or fall back on toString.
     */
    private Object productId;

    private String zfbPayeeAccount;

    public String getBirthday() {
        return birthday;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    /**
     * Returns the boxed code as stored. It is null when no gender was set, and a code outside the
     * listed pair is passed through unchanged.
     */
    public Integer getGender() {
        return gender;
    }

    public String getIdCardBack() {
        return idCardBack;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    /**
     * Returns the boxed count as stored. When unset it returns null, and unboxing that for
     * arithmetic or a comparison with an int throws NullPointerException.
     */
    public Integer getLimitCount() {
        return limitCount;
    }

    public String getNation() {
        return nation;
    }

    public String getOffice() {
        return office;
    }

    public Object getProductId() {
        return productId;
    }

    public String getRealName() {
        return realName;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public Integer getType() {
        return type;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getZfbPayeeAccount() {
        return zfbPayeeAccount;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setIdCardBack(String idCardBack) {
        this.idCardBack = idCardBack;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setLimitCount(Integer limitCount) {
        this.limitCount = limitCount;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setOffice(String office) {
        this.office = office;
    }

    public void setProductId(Object productId) {
        this.productId = productId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setResidenceAddress(String residenceAddress) {
        this.residenceAddress = residenceAddress;
    }

    /**
     * Any Integer is stored, including values outside the three codes listed on the field and
     * null. Code that branches on type therefore needs a default path.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setZfbPayeeAccount(String zfbPayeeAccount) {
        this.zfbPayeeAccount = zfbPayeeAccount;
    }

    @Override
    public String toString() {
        // Prints every field, including the card number, real name, address, photo fields and
        // payee account, so any log line built from this string contains those values. String
        // fields are wrapped in single quotes; numbers and productId are not. Null fields print as
        // the text null rather than being skipped.
        return "OcrInfoDetail{" +
                "type=" + type +
                ", idCardNo='" + idCardNo + '\'' +
                ", realName='" + realName + '\'' +
                ", gender=" + gender +
                ", residenceAddress='" + residenceAddress + '\'' +
                ", nation='" + nation + '\'' +
                ", birthday='" + birthday + '\'' +
                ", office='" + office + '\'' +
                ", validDate='" + validDate + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", expiredDate='" + expiredDate + '\'' +
                ", idCardFront='" + idCardFront + '\'' +
                ", idCardBack='" + idCardBack + '\'' +
                ", limitCount=" + limitCount +
                ", productId=" + productId +
                ", zfbPayeeAccount='" + zfbPayeeAccount + '\'' +
                '}';
    }
}
