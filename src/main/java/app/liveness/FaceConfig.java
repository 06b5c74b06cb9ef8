package app.liveness;

/**
 * Mutable settings holder for a liveness session. Every field is public, so a setter is only one
 * way to write a value, and only setProgressMax and setControlRatio check their input.
 */
public class FaceConfig {
    public int frameIndex;
    /**
     * Stays 0.0 until setControlRatio is called, because that setter is the only writer that
     * clamps it.
     */
    public float controlRatio;
    /**
     * Null until setCropRegion is called. The setter keeps the caller's array reference as it is.
     */
    public int[] cropRegion;
    public int faceCount;
    public String[][] labelTable;
    public int sampleRate;
    public int attemptLimit;
    public int[] regionBounds;
    public int minFaces = 4;
    public int retryCount = 3;
    public int timeoutSeconds = 10;
    public int frameDelay = 60;
    public int skipFrames = 4;
    public int actionCount = 2;
    /**
     * Non-empty default; setLicenseKey replaces it without any check, so null or an empty string
     * is stored unchanged.
     */
    public String licenseKey = "521";
    public float minQuality = 0.8f;
    public float scaleX = 11.0f;
    public float scaleY = 8.0f;
    public int maxWidth = 120;
    public int maxHeight = 1;
    public int orientation = 0;
    public String tipText = "";
    public int tipMode = 0;
    public int maxFrames = 120;
    public float fadeDuration = 40.0f;
    public boolean paused = false;
    public float borderWidth = 0.15f;
    public float borderPadding = 0.1f;
    public float centerRatio = 0.5f;
    public float edgeRatio = 0.3f;
    public float startOffset = 0.2f;
    public float endOffset = 0.3f;
    public float ovalWidth = 200.0f;
    public float ovalHeight = 70.0f;
    public float ringWidth = 200.0f;
    public float ringHeight = 70.0f;
    public float ovalTopRatio = 0.45f;
    public float progressStart = 0.8f;
    public float progressEnd = 0.2f;
    public float blurThreshold = 0.15f;
    public float edgeThreshold = 0.5f;
    public float brightnessMin = 0.4f;
    public float contrastOffset = 0.0f;
    public float brightnessOffset = 0.0f;
    public float glowAlpha = 0.57f;
    public float shadowAlpha = 0.3f;
    public boolean mirrorEnabled = false;
    public float highlightAlpha = 0.2f;
    public float zoomFactor = 1.0f;
    public float zoomMax = 1.0f;
    public float alphaStep = 0.4f;
    public float alphaEnd = 0.25f;
    public float fadeStart = 0.4f;
    public float fadeWidth = 220.0f;
    public float fadeHeight = 30.0f;
    public float fadeEnd = 240.0f;
    public float fadeDelay = 10.0f;
    public float fadeRatio = 0.35f;
    public float softness = 0.8f;
    public float minSharpness = 0.2f;
    public float blurRadius = 0.15f;
    public float sparkleRatio = 0.5f;
    public float sparkleAlpha = 0.4f;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public float tintBlue = 0.57f;
    public float overlayRatio = 0.3f;
    public boolean vibrate = false;
    public float noiseLevel = 0.2f;
    public float gainLevel = 1.0f;
    public float gammaLevel = 1.0f;
    public float thumbAlpha = 0.4f;
    public float thumbScale = 0.25f;
    public float thumbRatio = 0.4f;
    public float thumbWidth = 220.0f;
    public float thumbOffsetX = 30.0f;
    public float thumbOffsetY = 240.0f;
    public float dotSize = 10.0f;
    public float dotOffset = 0.35f;
    public float dotAlpha = 0.8f;
    public float ringAlpha = 0.37f;
    public float ringRadius = 0.15f;
    public float ringStroke = 0.5f;
    public float ringStart = 0.5f;
    public int stepCount = 2;
    public int stepIndex = 0;
    public int colorIndex = 0;
    public float maskWidth = 30.0f;
    public float maskHeight = 220.0f;
    public float maskOffsetX = 10.0f;
    public float maskOffsetY = 240.0f;
    public float maskAlpha = 0.5f;
    public float maskFeather = 0.5f;
    public float maskBlur = 0.2f;
    public float glowRadius = 0.5f;
    public float glowSpread = 0.4f;
    public float glowSoftness = 0.4f;
    public float edgeAlpha = 0.4f;
    public float edgeWidth = 0.25f;
    public float trailAlpha = 0.9f;
    public float trailLength = 0.8f;
    public float trailWidth = 0.37f;
    public float trailFade = 0.37f;
    public int frameLimit = 2;
    public float shakeOffsetX = 0.0f;
    public float shakeOffsetY = 0.0f;
    public float shakeAmount = 0.57f;
    public float shakeDecay = 0.3f;
    public boolean cacheEnabled = false;
    public boolean soundEnabled = true;
    public int progressSteps = 3;
    public int animDuration = 60;
    public int startDelay = 0;
    public int frameRateLimit = 10;
    public float iconSize = 30.0f;
    public float iconRadius = 220.0f;
    public float iconPadding = 10.0f;
    public float labelWidth = 240.0f;
    public float labelHeight = 0.5f;
    public float labelAlpha = 0.5f;
    public float labelOffset = 0.2f;
    public float hintAlpha = 0.8f;
    public float hintScale = 0.7f;
    public float hintOffset = 0.4f;
    public float hintWidth = 0.4f;
    public float hintHeight = 0.25f;
    public float hintFade = 0.9f;
    public float hintRatio = 0.8f;
    public float barAlpha = 0.37f;
    public float barWidth = 0.37f;
    public int barCount = 2;
    public float barSpacing = 0.2f;
    public float barMin = 1.0f;
    public float barMax = 1.0f;
    public float pulseRate = 0.4f;
    public float barRatio = 0.25f;
    public float barOffset = 0.4f;
    public float pulseRadius = 220.0f;
    public float pulseAlpha = 30.0f;
    public float pulseWidth = 240.0f;
    public float pulseDelay = 10.0f;
    public float pulseScale = 0.35f;
    public float pulseMax = 0.85f;
    public float pulseMin = 0.37f;
    public float pulseSpeed = 0.37f;
    public float scanSpeed = 0.5f;
    public float scanRange = 0.5f;
    /**
     * Defaults to 100, the top of the range that setProgressMax enforces. A direct field write can
     * still put any value here.
     */
    public int progressMax = 100;
    /**
     * No setter check ties this to progressMax, so a minimum above the maximum is not rejected.
     */
    public int progressMin = 3;
    public boolean autoFocus = true;
    public boolean flashEnabled = true;
    public boolean soundOn = true;
    public boolean faceGuide = true;
    public boolean showMask = true;
    public boolean showHint = true;
    public boolean showProgress = true;
    public boolean showBorder = true;
    public boolean debugMode = false;
    public boolean autoRotate = false;
    public boolean useFrontCamera = false;
    public boolean cameraLocked = false;
    public boolean fullscreen = false;
    public boolean uploadEnabled = false;
    public boolean recordVideo = false;
    public int rotation = 0;
    public boolean logEnabled = true;
    public float scaleFactor = 1.0f;
    public boolean cropEnabled = false;
    /**
     * Each instance starts with its own array, but setPreviewSize and getPreviewSize share the
     * reference. A caller who changes the returned array changes this config.
     */
    public int[] previewSize = {640, 480};
    /**
     * Shares references the same way as previewSize, through setPictureSize and getPictureSize.
     */
    public int[] pictureSize = {640, 480};
    public int jpegQuality = 3;
    public boolean saveImages = false;
    public String appId = "";
    public String apiKey = "";
    public boolean compressEnabled = false;
    public float exposure = 0.0f;
    public float focusDistance = 0.0f;
    public int resultCode = 0;
    public String userId = "";
    public boolean autoExposure = false;
    public String sessionToken = "";
    public String apiUrl = "";
    public String resultUrl = "";
    public int pollInterval = 2;
    public int retryDelay = 1;
    public boolean hintEnabled = false;
    public int shotCount = 0;
    public int errorCode = 0;
    public boolean keepScreenOn = false;
    public boolean watermarkEnabled = false;

    public void setBlurThreshold(float f) {
        this.blurThreshold = f;
    }

    public void setDotSize(float f) {
        this.dotSize = f;
    }

    public void setFadeDelay(float f) {
        this.fadeDelay = f;
    }

    public void setMinFaces(int i) {
        this.minFaces = i;
    }

    public void setExposure(float f) {
        this.exposure = f;
    }

    public void setRetryDelay(int i) {
        this.retryDelay = i;
    }

    public void setHintHeight(float f) {
        this.hintHeight = f;
    }

    public void setHintEnabled(boolean z) {
        this.hintEnabled = z;
    }

    public void setOvalWidth(float f) {
        this.ovalWidth = f;
    }

    public void setUserId(String str) {
        this.userId = str;
    }

    public void setDotOffset(float f) {
        this.dotOffset = f;
    }

    public void setTintBlue(float f) {
        this.tintBlue = f;
    }

    public void setFadeDuration(float f) {
        this.fadeDuration = f;
    }

    public void setSoundEnabled(boolean z) {
        this.soundEnabled = z;
    }

    public void setFaceCount(int i) {
        this.faceCount = i;
    }

    public void setBarSpacing(float f) {
        this.barSpacing = f;
    }

    public void setBorderWidth(float f) {
        this.borderWidth = f;
    }

    public void setPreviewSize(int[] iArr) {
        this.previewSize = iArr;
    }

    public void setCacheEnabled(boolean z) {
        this.cacheEnabled = z;
    }

    public void setStepIndex(int i) {
        this.stepIndex = i;
    }

    public void setFocusDistance(float f) {
        this.focusDistance = f;
    }

    public int[] getPictureSize() {
        return this.pictureSize;
    }

    public void setSparkleRatio(float f) {
        this.sparkleRatio = f;
    }

    public void setAutoFocus(boolean z) {
        this.autoFocus = z;
    }

    public void setProgressStart(float f) {
        this.progressStart = f;
    }

    public void setEdgeWidth(float f) {
        this.edgeWidth = f;
    }

    public void setHintOffset(float f) {
        this.hintOffset = f;
    }

    public void setAlphaEnd(float f) {
        this.alphaEnd = f;
    }

    public void setShakeDecay(float f) {
        this.shakeDecay = f;
    }

    public void setIconRadius(float f) {
        this.iconRadius = f;
    }

    public void setRingAlpha(float f) {
        this.ringAlpha = f;
    }

    public void setPulseMax(float f) {
        this.pulseMax = f;
    }

    public void setOvalHeight(float f) {
        this.ovalHeight = f;
    }

    public void setRingStroke(float f) {
        this.ringStroke = f;
    }

    public void setSkipFrames(int i) {
        this.skipFrames = i;
    }

    /**
     * Out-of-range input is clamped rather than rejected. For example, -5 stores 0 and 250 stores
     * 100.
     */
    public void setProgressMax(int i) {
        // Clamp to the 0..100 range.
        if (i < 0) {
            i = 0;
        } else if (i > 100) {
            i = 100;
        }
        // The value stored here is always within 0..100, whatever was passed in.
        this.progressMax = i;
    }

    public void setMaskOffsetY(float f) {
        this.maskOffsetY = f;
    }

    public void setTipMode(int i) {
        this.tipMode = i;
    }

    public void setLogEnabled(boolean z) {
        this.logEnabled = z;
    }

    public void setDebugMode(boolean z) {
        this.debugMode = z;
    }

    public void setOvalTopRatio(float f) {
        this.ovalTopRatio = f;
    }

    public void setLicenseKey(String str) {
        this.licenseKey = str;
    }

    public void setSparkleAlpha(float f) {
        this.sparkleAlpha = f;
    }

    public void setAlphaStep(float f) {
        this.alphaStep = f;
    }

    public void setMaskOffsetX(float f) {
        this.maskOffsetX = f;
    }

    public void setPaused(boolean z) {
        this.paused = z;
    }

    public void setGammaLevel(float f) {
        this.gammaLevel = f;
    }

    public void setProgressEnd(float f) {
        this.progressEnd = f;
    }

    public void setPictureSize(int[] iArr) {
        this.pictureSize = iArr;
    }

    public void setSampleRate(int i) {
        this.sampleRate = i;
    }

    public void setMaskAlpha(float f) {
        this.maskAlpha = f;
    }

    public void setGlowSoftness(float f) {
        this.glowSoftness = f;
    }

    public void setFlashEnabled(boolean z) {
        this.flashEnabled = z;
    }

    public void setCenterRatio(float f) {
        this.centerRatio = f;
    }

    public void setLabelOffset(float f) {
        this.labelOffset = f;
    }

    public void setZoomFactor(float f) {
        this.zoomFactor = f;
    }

    public void setMaskFeather(float f) {
        this.maskFeather = f;
    }

    public void setRingStart(float f) {
        this.ringStart = f;
    }

    public void setThumbRatio(float f) {
        this.thumbRatio = f;
    }

    public void setEndOffset(float f) {
        this.endOffset = f;
    }

    public void setProgressSteps(int i) {
        this.progressSteps = i;
    }

    public void setActionCount(int i) {
        this.actionCount = i;
    }

    public void setTrailAlpha(float f) {
        this.trailAlpha = f;
    }

    public void setResultUrl(String str) {
        this.resultUrl = str;
    }

    public void setAutoRotate(boolean z) {
        this.autoRotate = z;
    }

    public void setGlowAlpha(float f) {
        this.glowAlpha = f;
    }

    public void setCropEnabled(boolean z) {
        this.cropEnabled = z;
    }

    public void setBlurRadius(float f) {
        this.blurRadius = f;
    }

    public void setTrailWidth(float f) {
        this.trailWidth = f;
    }

    public void setShakeOffsetX(float f) {
        this.shakeOffsetX = f;
    }

    public void setThumbScale(float f) {
        this.thumbScale = f;
    }

    public void setStartOffset(float f) {
        this.startOffset = f;
    }

    public void setHintAlpha(float f) {
        this.hintAlpha = f;
    }

    public void setMaxWidth(int i) {
        this.maxWidth = i;
    }

    public void setMaskHeight(float f) {
        this.maskHeight = f;
    }

    public void setGainLevel(float f) {
        this.gainLevel = f;
    }

    public void setVibrate(boolean z) {
        this.vibrate = z;
    }

    public void setEdgeRatio(float f) {
        this.edgeRatio = f;
    }

    public void setJpegQuality(int i) {
        this.jpegQuality = i;
    }

    public void setFadeWidth(float f) {
        this.fadeWidth = f;
    }

    public void setMaskBlur(float f) {
        this.maskBlur = f;
    }

    public void setApiUrl(String str) {
        this.apiUrl = str;
    }

    public void setThumbAlpha(float f) {
        this.thumbAlpha = f;
    }

    public void setContrastOffset(float f) {
        this.contrastOffset = f;
    }

    public void setAutoExposure(boolean z) {
        this.autoExposure = z;
    }

    public void setRotation(int i) {
        this.rotation = i;
    }

    public void setGlowRadius(float f) {
        this.glowRadius = f;
    }

    public void setShakeOffsetY(float f) {
        this.shakeOffsetY = f;
    }

    public void setShowMask(boolean z) {
        this.showMask = z;
    }

    public void setPulseAlpha(float f) {
        this.pulseAlpha = f;
    }

    public void setBrightnessOffset(float f) {
        this.brightnessOffset = f;
    }

    public void setIconSize(float f) {
        this.iconSize = f;
    }

    public void setHighlightAlpha(float f) {
        this.highlightAlpha = f;
    }

    public void setBarCount(int i) {
        this.barCount = i;
    }

    public void setMaskWidth(float f) {
        this.maskWidth = f;
    }

    public void setRingRadius(float f) {
        this.ringRadius = f;
    }

    public void setPulseWidth(float f) {
        this.pulseWidth = f;
    }

    public void setSaveImages(boolean z) {
        this.saveImages = z;
    }

    public void setLabelWidth(float f) {
        this.labelWidth = f;
    }

    public void setStartDelay(int i) {
        this.startDelay = i;
    }

    public void setOrientation(int i) {
        this.orientation = i;
    }

    public void setOffsetX(float f) {
        this.offsetX = f;
    }

    public void setGlowSpread(float f) {
        this.glowSpread = f;
    }

    public void setSessionToken(String str) {
        this.sessionToken = str;
    }

    public void setFullscreen(boolean z) {
        this.fullscreen = z;
    }

    public void setPulseScale(float f) {
        this.pulseScale = f;
    }

    public void setIconPadding(float f) {
        this.iconPadding = f;
    }

    public void setKeepScreenOn(boolean z) {
        this.keepScreenOn = z;
    }

    public void setSoftness(float f) {
        this.softness = f;
    }

    public void setStepCount(int i) {
        this.stepCount = i;
    }

    public void setTrailFade(float f) {
        this.trailFade = f;
    }

    public void setScaleFactor(float f) {
        this.scaleFactor = f;
    }

    public void setPulseDelay(float f) {
        this.pulseDelay = f;
    }

    public void setCompressEnabled(boolean z) {
        this.compressEnabled = z;
    }

    public void setLabelHeight(float f) {
        this.labelHeight = f;
    }

    public void setHintScale(float f) {
        this.hintScale = f;
    }

    public void setMaxHeight(int i) {
        this.maxHeight = i;
    }

    public void setOffsetY(float f) {
        this.offsetY = f;
    }

    public void setTrailLength(float f) {
        this.trailLength = f;
    }

    public void setThumbWidth(float f) {
        this.thumbWidth = f;
    }

    public void setMirrorEnabled(boolean z) {
        this.mirrorEnabled = z;
    }

    public void setPulseMin(float f) {
        this.pulseMin = f;
    }

    public void setLabelAlpha(float f) {
        this.labelAlpha = f;
    }

    public void setAnimDuration(int i) {
        this.animDuration = i;
    }

    public void setFadeHeight(float f) {
        this.fadeHeight = f;
    }

    public void setProgressMin(int i) {
        this.progressMin = i;
    }

    public String getResultUrl() {
        return this.resultUrl;
    }

    public void setAppId(String str) {
        this.appId = str;
    }

    public void setScanSpeed(float f) {
        this.scanSpeed = f;
    }

    public void setShadowAlpha(float f) {
        this.shadowAlpha = f;
    }

    /**
     * This is the only setter that returns this, so it alone can be chained, as in
     * cfg.setColorIndex(1).setColorIndex(2).
     */
    public FaceConfig setColorIndex(int i) {
        this.colorIndex = i;
        return this;
    }

    public void setShowHint(boolean z) {
        this.showHint = z;
    }

    public void setRetryCount(int i) {
        this.retryCount = i;
    }

    public void setBarMax(float f) {
        this.barMax = f;
    }

    /**
     * Unlike setProgressMax, out-of-range input is replaced rather than clamped to the nearer
     * bound. For example, -0.2 stores 1.0, not 0, while 0.4 is stored as it is.
     */
    public void setControlRatio(float f) {
        // Values outside 0..1 fall back to 1.
        this.controlRatio = f > 1.0f || f < 0.0f ? 1.0f : f;
    }

    public void setMinQuality(float f) {
        this.minQuality = f;
    }

    public void setWatermarkEnabled(boolean z) {
        this.watermarkEnabled = z;
    }

    public void setErrorCode(int i) {
        this.errorCode = i;
    }

    public void setTipText(String str) {
        this.tipText = str;
    }

    public void setBarWidth(float f) {
        this.barWidth = f;
    }

    public void setFadeRatio(float f) {
        this.fadeRatio = f;
    }

    public void setRingWidth(float f) {
        this.ringWidth = f;
    }

    public void setFaceGuide(boolean z) {
        this.faceGuide = z;
    }

    public void setNoiseLevel(float f) {
        this.noiseLevel = f;
    }

    public void setScanRange(float f) {
        this.scanRange = f;
    }

    public void setBarOffset(float f) {
        this.barOffset = f;
    }

    /**
     * Stores the array reference without copying or checking its length. Null is accepted.
     */
    public void setCropRegion(int[] iArr) {
        this.cropRegion = iArr;
    }

    public void setFrameRateLimit(int i) {
        this.frameRateLimit = i;
    }

    public void setTimeoutSeconds(int i) {
        this.timeoutSeconds = i;
    }

    public void setShotCount(int i) {
        this.shotCount = i;
    }

    /**
     * Null is accepted and the table is kept by reference, so later changes to the caller's arrays
     * show up here.
     */
    public void setLabelTable(String[][] strArr) {
        this.labelTable = strArr;
    }

    public void setUploadEnabled(boolean z) {
        this.uploadEnabled = z;
    }

    public void setShowProgress(boolean z) {
        this.showProgress = z;
    }

    public void setRingHeight(float f) {
        this.ringHeight = f;
    }

    public void setEdgeAlpha(float f) {
        this.edgeAlpha = f;
    }

    public void setOverlayRatio(float f) {
        this.overlayRatio = f;
    }

    public void setMinSharpness(float f) {
        this.minSharpness = f;
    }

    public void setBarRatio(float f) {
        this.barRatio = f;
    }

    public void setHintFade(float f) {
        this.hintFade = f;
    }

    public void setHintRatio(float f) {
        this.hintRatio = f;
    }

    public void setBarMin(float f) {
        this.barMin = f;
    }

    public void setResultCode(int i) {
        this.resultCode = i;
    }

    public void setThumbOffsetY(float f) {
        this.thumbOffsetY = f;
    }

    public void setDotAlpha(float f) {
        this.dotAlpha = f;
    }

    public void setPollInterval(int i) {
        this.pollInterval = i;
    }

    public void setEdgeThreshold(float f) {
        this.edgeThreshold = f;
    }

    public void setFrameIndex(int i) {
        this.frameIndex = i;
    }

    public void setMaxFrames(int i) {
        this.maxFrames = i;
    }

    public void setSoundOn(boolean z) {
        this.soundOn = z;
    }

    public void setPulseRate(float f) {
        this.pulseRate = f;
    }

    public void setApiKey(String str) {
        this.apiKey = str;
    }

    public void setShowBorder(boolean z) {
        this.showBorder = z;
    }

    public void setZoomMax(float f) {
        this.zoomMax = f;
    }

    public void setFrameDelay(int i) {
        this.frameDelay = i;
    }

    public void setCameraLocked(boolean z) {
        this.cameraLocked = z;
    }

    public void setFadeEnd(float f) {
        this.fadeEnd = f;
    }

    public void setPulseSpeed(float f) {
        this.pulseSpeed = f;
    }

    public void setBrightnessMin(float f) {
        this.brightnessMin = f;
    }

    public void setRegionBounds(int[] iArr) {
        this.regionBounds = iArr;
    }

    public void setHintWidth(float f) {
        this.hintWidth = f;
    }

    public void setAttemptLimit(int i) {
        this.attemptLimit = i;
    }

    public void setScaleX(float f) {
        this.scaleX = f;
    }

    public int[] getPreviewSize() {
        return this.previewSize;
    }

    public void setThumbOffsetX(float f) {
        this.thumbOffsetX = f;
    }

    public void setUseFrontCamera(boolean z) {
        this.useFrontCamera = z;
    }

    public void setBorderPadding(float f) {
        this.borderPadding = f;
    }

    public void setShakeAmount(float f) {
        this.shakeAmount = f;
    }

    public void setFrameLimit(int i) {
        this.frameLimit = i;
    }

    public void setFadeStart(float f) {
        this.fadeStart = f;
    }

    public void setScaleY(float f) {
        this.scaleY = f;
    }

    public void setBarAlpha(float f) {
        this.barAlpha = f;
    }

    public void setRecordVideo(boolean z) {
        this.recordVideo = z;
    }

    public void setPulseRadius(float f) {
        this.pulseRadius = f;
    }
}
