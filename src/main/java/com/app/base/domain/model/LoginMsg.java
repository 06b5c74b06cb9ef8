/*
 * Holds phone, bundle name, channel, platform and version code as a plain bean with no validation.
 */
package com.app.base.domain.model;

public class LoginMsg {

  //手机号
  private String phone;
  //包名
  private String bundleName;

  private String channel;

  private String platform;
  private int versionCode;

  public LoginMsg() {
  }

  /**
   * The parameters run bundleName first and phone second; both are Strings, so swapping them
   * compiles without error. channel and platform stay null and versionCode stays 0.
   */
  public LoginMsg(String bundleName, String phone) {
    this.bundleName = bundleName;
    this.phone = phone;
  }

  public String getBundleName() {
    return bundleName;
  }

  public String getChannel() {
    return channel;
  }

  public String getPhone() {
    return phone;
  }

  public String getPlatform() {
    return platform;
  }

  public int getVersionCode() {
    return versionCode;
  }

  public void setBundleName(String bundleName) {
    this.bundleName = bundleName;
  }

  public void setChannel(String channel) {
    this.channel = channel;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setVersionCode(int versionCode) {
    this.versionCode = versionCode;
  }
}
