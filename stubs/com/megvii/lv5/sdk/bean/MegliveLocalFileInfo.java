// Stand-in for Megvii MegLive (not served here): the files a detection left on the device.
package com.megvii.lv5.sdk.bean;

public class MegliveLocalFileInfo {
    public String filePath;
    public String screenFilePath;

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getScreenFilePath() {
        return this.screenFilePath;
    }

    public void setScreenFilePath(String screenFilePath) {
        this.screenFilePath = screenFilePath;
    }
}
