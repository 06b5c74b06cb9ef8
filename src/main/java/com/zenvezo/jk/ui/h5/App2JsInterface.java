package com.zenvezo.jk.ui.h5;

/**
 * app调js方法
 */
public interface App2JsInterface {

    /**
     * 发送结果
     */
    void sendResult(String callback, String result);

    /**
     * 活体检测
     */
    void startFaceVerification(String callback, String params);


    /**
     * checkUpdate  检查更新
     */
    void checkUpdate(String callback);

    /**
     * close  关闭
     */
    void close();


    /**
     * openNotifications  打开通知
     */
    void openNotifications(String callback, String params);

    /**
     * 定位
     */
    void requestLocation(String callback, String params);

    /**
     * selectImage  选择图片
     */
    void selectImage(String callback, String params);

    /**
     * 禁止页面返回
     */
    void forbidPageBack();

    /**
     * openContact  访问通讯录
     */
    void openContact(String callback, String params);

    /**
     * 打开url
     */
    void openUrl(String callback, String params);

    /**
     * 加入日历
     */
    void addCalendarEvent(String callback, String params);


}
