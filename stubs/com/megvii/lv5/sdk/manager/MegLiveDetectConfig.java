// Stand-in for Megvii MegLive (not served here): the caller's settings for a liveness detection.
package com.megvii.lv5.sdk.manager;

import android.media.projection.MediaProjection;

public class MegLiveDetectConfig {
    public String bizToken;
    public String host;
    public String modelPath;
    public String language;
    public boolean showLogo;
    public boolean autoAdjustVolume;
    public float suggestVolume;
    public int verticalDetection;
    public MediaProjection mediaProjection;
    public TipsShowMode tipsMode;
    public String path1;
    public String path2;
    public int configReRequest = 2;
    public int configMaxTime = 10;
    public boolean enterLoadingPage;

    public String getBizToken() {
        return this.bizToken;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }

    public String getHost() {
        return this.host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getModelPath() {
        return this.modelPath;
    }

    public String getLanguage() {
        return this.language;
    }

    public boolean isShowLogo() {
        return this.showLogo;
    }

    public boolean isAutoAdjustVolume() {
        return this.autoAdjustVolume;
    }

    public float getSuggestVolume() {
        return this.suggestVolume;
    }

    public int getVerticalDetection() {
        return this.verticalDetection;
    }

    public MediaProjection getMediaProjection() {
        return this.mediaProjection;
    }

    public TipsShowMode getTipsMode() {
        return this.tipsMode;
    }

    public String getPath1() {
        return this.path1;
    }

    public String getPath2() {
        return this.path2;
    }

    public int getConfig_re_request() {
        return this.configReRequest;
    }

    public int getConfig_max_time() {
        return this.configMaxTime;
    }

    public boolean isEnterLoadingPage() {
        return this.enterLoadingPage;
    }
}
