// Stand-in for Megvii MegLive (not served here): the settings of the private detection entry.
package com.megvii.lv5.sdk.manager;

import android.media.projection.MediaProjection;

import com.megvii.liveness.LivenessType;

public class MegLiveDetectPrivateConfig {
    public String biztoken;
    public String modelPath;
    public String language;
    public boolean showLogo;
    public boolean autoAdjustVolume;
    public float suggestVolume;
    public int verticalDetection;
    public MediaProjection mediaProjection;
    public TipsShowMode tipsMode;
    public String url;
    public int mode;
    public String mediaResourcePath;
    public LivenessType livenessType;
    public int livenessTimeout;
    public int livenessActionCount;
    public int flashLivenessTimeout;
    public int flashColorCount;
    public boolean flashLight;
    public int livenessMegliveType;
    public int[] livenessMegliveTypes;
    public Integer initiativeLivenessActionCount;
    public int initiativeLivenessTimeout;
    public int initiativeLivenessFlashTimeout;
    public int initiativeFlashColorCount;
    public int distanceStepTimeout;
    public int distanceFlashColorCount;
    public int distanceFlashStepTimeout;

    public String getBiztoken() {
        return this.biztoken;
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

    public String getUrl() {
        return this.url;
    }

    public int getMode() {
        return this.mode;
    }

    public String getMediaResourcePath() {
        return this.mediaResourcePath;
    }

    public LivenessType getLivenessType() {
        return this.livenessType;
    }

    public int getLivenessTimeout() {
        return this.livenessTimeout;
    }

    public int getLivenessActionCount() {
        return this.livenessActionCount;
    }

    public int getFlashLivenessTimeout() {
        return this.flashLivenessTimeout;
    }

    public int getFlashColorCount() {
        return this.flashColorCount;
    }

    public boolean isFlashLight() {
        return this.flashLight;
    }

    public int getLivenessMegliveType() {
        return this.livenessMegliveType;
    }

    public int[] getLivenessMegliveTypes() {
        return this.livenessMegliveTypes;
    }

    public Integer getInitiativeLivenessActionCount() {
        return this.initiativeLivenessActionCount;
    }

    public int getInitiativeLivenessTimeout() {
        return this.initiativeLivenessTimeout;
    }

    public int getInitiativeLivenessFlashTimeout() {
        return this.initiativeLivenessFlashTimeout;
    }

    public int getInitiativeFlashColorCount() {
        return this.initiativeFlashColorCount;
    }

    public int getDistanceStepTimeout() {
        return this.distanceStepTimeout;
    }

    public int getDistanceFlashColorCount() {
        return this.distanceFlashColorCount;
    }

    public int getDistanceFlashStepTimeout() {
        return this.distanceFlashStepTimeout;
    }
}
