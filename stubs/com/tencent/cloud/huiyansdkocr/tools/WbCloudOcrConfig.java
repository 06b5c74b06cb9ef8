// Stand-in for the Tencent Cloud OCR SDK WbCloudOcrSdk (not served here): whether a scan result carries the full image and the cropped card image.
package com.tencent.cloud.huiyansdkocr.tools;

public class WbCloudOcrConfig {

    private static final WbCloudOcrConfig INSTANCE = new WbCloudOcrConfig();

    private boolean retPhoto;
    private boolean retCrop;

    public static WbCloudOcrConfig getInstance() {
        return INSTANCE;
    }

    public boolean isRetPhoto() {
        return retPhoto;
    }

    public void setRetPhoto(boolean retPhoto) {
        this.retPhoto = retPhoto;
    }

    public boolean isRetCrop() {
        return retCrop;
    }

    public void setRetCrop(boolean retCrop) {
        this.retCrop = retCrop;
    }
}
