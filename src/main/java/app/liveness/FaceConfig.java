/*
 * Holds a large set of public, mutable settings, each with a default, which can be read and
 * written directly or through setters. Most setters store the argument as is. setProgressMax
 * clamps its input and setControlRatio substitutes 1.0 for out-of-range input, but writing the
 * public fields directly bypasses both. setColorIndex returns the config for chaining. Only
 * previewSize, pictureSize and resultUrl have getters, and the array setters and getters pass the
 * same array references in and out.
 */
package app.liveness;

public class FaceConfig {
    /**
     * frameIndex through regionBounds have no initializer, so the numbers start at 0 or 0.0f and
     * the arrays and labelTable start at null until set.
     */
    public int frameIndex;
    /**
     * Starts at 0.0f, a value the setter would also keep; the 1.0 fallback applies only through
     * setControlRatio.
     */
    public float controlRatio;
    public int[] cropRegion;
    public int faceCount;
    /**
     * The setter stores any reference, including null or rows of different lengths.
     */
    public String[][] labelTable;
    public int sampleRate;
    public int attemptLimit;
    public int[] regionBounds;
    /**
     * From here on every field has an explicit default, which holds until a setter or a direct
     * write changes it.
     */
    public int livenessType = 4;
    public int retryCount = 3;
    public int timeoutSeconds = 10;
    public int frameDelay = 60;
    public int flashFrameCount = 4;
    public int actionCount = 2;
    /**
     * The only String field with a non-empty default; the other String fields start as "".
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
     * The default of 100 is the top of the range setProgressMax allows.
     */
    public int progressMax = 100;
    /**
     * Nothing compares this with progressMax, so a minimum above the maximum is accepted.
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
     * previewSize and pictureSize start with equal contents but are two separate arrays, so
     * writing into one leaves the other unchanged.
     */
    public int[] previewSize = {640, 480};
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

    /**
     * Any float is stored, including negatives; the default is 0.15f.
     */
    public void setBlurThreshold(float blurThreshold) {
        this.blurThreshold = blurThreshold;
    }

    public void setDotSize(float dotSize) {
        this.dotSize = dotSize;
    }

    public void setFadeDelay(float fadeDelay) {
        this.fadeDelay = fadeDelay;
    }

    /**
     * Any int is accepted in place of the default 4.
     */
    public void setLivenessType(int livenessType) {
        this.livenessType = livenessType;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    public void setRetryDelay(int retryDelay) {
        this.retryDelay = retryDelay;
    }

    public void setHintHeight(float hintHeight) {
        this.hintHeight = hintHeight;
    }

    public void setHintEnabled(boolean hintEnabled) {
        this.hintEnabled = hintEnabled;
    }

    public void setOvalWidth(float ovalWidth) {
        this.ovalWidth = ovalWidth;
    }

    /**
     * null is stored as given and replaces the "" default.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDotOffset(float dotOffset) {
        this.dotOffset = dotOffset;
    }

    public void setTintBlue(float tintBlue) {
        this.tintBlue = tintBlue;
    }

    public void setFadeDuration(float fadeDuration) {
        this.fadeDuration = fadeDuration;
    }

    public void setSoundEnabled(boolean soundEnabled) {
        this.soundEnabled = soundEnabled;
    }

    /**
     * Until set, this is 0 because the field has no initializer.
     */
    public void setFaceCount(int faceCount) {
        this.faceCount = faceCount;
    }

    public void setBarSpacing(float barSpacing) {
        this.barSpacing = barSpacing;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    /**
     * Stores the caller's array reference, so later writes into that array also show through
     * getPreviewSize. null is accepted.
     */
    public void setPreviewSize(int[] previewSize) {
        this.previewSize = previewSize;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setStepIndex(int stepIndex) {
        this.stepIndex = stepIndex;
    }

    public void setFocusDistance(float focusDistance) {
        this.focusDistance = focusDistance;
    }

    /**
     * Returns the stored array itself, so writing into the result changes this config.
     */
    public int[] getPictureSize() {
        return this.pictureSize;
    }

    public void setSparkleRatio(float sparkleRatio) {
        this.sparkleRatio = sparkleRatio;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void setProgressStart(float progressStart) {
        this.progressStart = progressStart;
    }

    public void setEdgeWidth(float edgeWidth) {
        this.edgeWidth = edgeWidth;
    }

    public void setHintOffset(float hintOffset) {
        this.hintOffset = hintOffset;
    }

    public void setAlphaEnd(float alphaEnd) {
        this.alphaEnd = alphaEnd;
    }

    public void setShakeDecay(float shakeDecay) {
        this.shakeDecay = shakeDecay;
    }

    public void setIconRadius(float iconRadius) {
        this.iconRadius = iconRadius;
    }

    public void setRingAlpha(float ringAlpha) {
        this.ringAlpha = ringAlpha;
    }

    public void setPulseMax(float pulseMax) {
        this.pulseMax = pulseMax;
    }

    public void setOvalHeight(float ovalHeight) {
        this.ovalHeight = ovalHeight;
    }

    public void setRingStroke(float ringStroke) {
        this.ringStroke = ringStroke;
    }

    /**
     * No lower or upper bound is checked; the default is 4.
     */
    public void setFlashFrameCount(int flashFrameCount) {
        this.flashFrameCount = flashFrameCount;
    }

    /**
     * Rejects no value: after this call the stored value always lies within 0..100.
     */
    public void setProgressMax(int progressMax) {
        // Clamp to the 0..100 range.
        if (progressMax < 0) {
            progressMax = 0;
        } else if (progressMax > 100) {
            progressMax = 100;
        }
        // For example, 150 is stored as 100, -5 as 0, and 42 unchanged.
        this.progressMax = progressMax;
    }

    public void setMaskOffsetY(float maskOffsetY) {
        this.maskOffsetY = maskOffsetY;
    }

    public void setTipMode(int tipMode) {
        this.tipMode = tipMode;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void setOvalTopRatio(float ovalTopRatio) {
        this.ovalTopRatio = ovalTopRatio;
    }

    /**
     * null or "" replaces the non-empty default without any check.
     */
    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public void setSparkleAlpha(float sparkleAlpha) {
        this.sparkleAlpha = sparkleAlpha;
    }

    public void setAlphaStep(float alphaStep) {
        this.alphaStep = alphaStep;
    }

    public void setMaskOffsetX(float maskOffsetX) {
        this.maskOffsetX = maskOffsetX;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setGammaLevel(float gammaLevel) {
        this.gammaLevel = gammaLevel;
    }

    public void setProgressEnd(float progressEnd) {
        this.progressEnd = progressEnd;
    }

    /**
     * Keeps the given reference rather than a copy, so the caller and getPictureSize share one
     * array.
     */
    public void setPictureSize(int[] pictureSize) {
        this.pictureSize = pictureSize;
    }

    /**
     * Until set, this is 0 because the field has no initializer.
     */
    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setMaskAlpha(float maskAlpha) {
        this.maskAlpha = maskAlpha;
    }

    public void setGlowSoftness(float glowSoftness) {
        this.glowSoftness = glowSoftness;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public void setCenterRatio(float centerRatio) {
        this.centerRatio = centerRatio;
    }

    public void setLabelOffset(float labelOffset) {
        this.labelOffset = labelOffset;
    }

    public void setZoomFactor(float zoomFactor) {
        this.zoomFactor = zoomFactor;
    }

    public void setMaskFeather(float maskFeather) {
        this.maskFeather = maskFeather;
    }

    public void setRingStart(float ringStart) {
        this.ringStart = ringStart;
    }

    public void setThumbRatio(float thumbRatio) {
        this.thumbRatio = thumbRatio;
    }

    public void setEndOffset(float endOffset) {
        this.endOffset = endOffset;
    }

    public void setProgressSteps(int progressSteps) {
        this.progressSteps = progressSteps;
    }

    public void setActionCount(int actionCount) {
        this.actionCount = actionCount;
    }

    public void setTrailAlpha(float trailAlpha) {
        this.trailAlpha = trailAlpha;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    public void setGlowAlpha(float glowAlpha) {
        this.glowAlpha = glowAlpha;
    }

    public void setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
    }

    public void setBlurRadius(float blurRadius) {
        this.blurRadius = blurRadius;
    }

    public void setTrailWidth(float trailWidth) {
        this.trailWidth = trailWidth;
    }

    public void setShakeOffsetX(float shakeOffsetX) {
        this.shakeOffsetX = shakeOffsetX;
    }

    public void setThumbScale(float thumbScale) {
        this.thumbScale = thumbScale;
    }

    public void setStartOffset(float startOffset) {
        this.startOffset = startOffset;
    }

    public void setHintAlpha(float hintAlpha) {
        this.hintAlpha = hintAlpha;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMaskHeight(float maskHeight) {
        this.maskHeight = maskHeight;
    }

    public void setGainLevel(float gainLevel) {
        this.gainLevel = gainLevel;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }

    public void setEdgeRatio(float edgeRatio) {
        this.edgeRatio = edgeRatio;
    }

    public void setJpegQuality(int jpegQuality) {
        this.jpegQuality = jpegQuality;
    }

    public void setFadeWidth(float fadeWidth) {
        this.fadeWidth = fadeWidth;
    }

    public void setMaskBlur(float maskBlur) {
        this.maskBlur = maskBlur;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setThumbAlpha(float thumbAlpha) {
        this.thumbAlpha = thumbAlpha;
    }

    public void setContrastOffset(float contrastOffset) {
        this.contrastOffset = contrastOffset;
    }

    public void setAutoExposure(boolean autoExposure) {
        this.autoExposure = autoExposure;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setGlowRadius(float glowRadius) {
        this.glowRadius = glowRadius;
    }

    public void setShakeOffsetY(float shakeOffsetY) {
        this.shakeOffsetY = shakeOffsetY;
    }

    public void setShowMask(boolean showMask) {
        this.showMask = showMask;
    }

    public void setPulseAlpha(float pulseAlpha) {
        this.pulseAlpha = pulseAlpha;
    }

    public void setBrightnessOffset(float brightnessOffset) {
        this.brightnessOffset = brightnessOffset;
    }

    public void setIconSize(float iconSize) {
        this.iconSize = iconSize;
    }

    public void setHighlightAlpha(float highlightAlpha) {
        this.highlightAlpha = highlightAlpha;
    }

    public void setBarCount(int barCount) {
        this.barCount = barCount;
    }

    public void setMaskWidth(float maskWidth) {
        this.maskWidth = maskWidth;
    }

    public void setRingRadius(float ringRadius) {
        this.ringRadius = ringRadius;
    }

    public void setPulseWidth(float pulseWidth) {
        this.pulseWidth = pulseWidth;
    }

    public void setSaveImages(boolean saveImages) {
        this.saveImages = saveImages;
    }

    public void setLabelWidth(float labelWidth) {
        this.labelWidth = labelWidth;
    }

    public void setStartDelay(int startDelay) {
        this.startDelay = startDelay;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setGlowSpread(float glowSpread) {
        this.glowSpread = glowSpread;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setPulseScale(float pulseScale) {
        this.pulseScale = pulseScale;
    }

    public void setIconPadding(float iconPadding) {
        this.iconPadding = iconPadding;
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }

    public void setSoftness(float softness) {
        this.softness = softness;
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
    }

    public void setTrailFade(float trailFade) {
        this.trailFade = trailFade;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setPulseDelay(float pulseDelay) {
        this.pulseDelay = pulseDelay;
    }

    public void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    public void setLabelHeight(float labelHeight) {
        this.labelHeight = labelHeight;
    }

    public void setHintScale(float hintScale) {
        this.hintScale = hintScale;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setTrailLength(float trailLength) {
        this.trailLength = trailLength;
    }

    public void setThumbWidth(float thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public void setMirrorEnabled(boolean mirrorEnabled) {
        this.mirrorEnabled = mirrorEnabled;
    }

    public void setPulseMin(float pulseMin) {
        this.pulseMin = pulseMin;
    }

    public void setLabelAlpha(float labelAlpha) {
        this.labelAlpha = labelAlpha;
    }

    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;
    }

    public void setFadeHeight(float fadeHeight) {
        this.fadeHeight = fadeHeight;
    }

    public void setProgressMin(int progressMin) {
        this.progressMin = progressMin;
    }

    /**
     * Returns "" until setResultUrl is called, and null if null was set.
     */
    public String getResultUrl() {
        return this.resultUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setScanSpeed(float scanSpeed) {
        this.scanSpeed = scanSpeed;
    }

    public void setShadowAlpha(float shadowAlpha) {
        this.shadowAlpha = shadowAlpha;
    }

    /**
     * Returns this config so the call can be chained; every other setter returns void.
     */
    public FaceConfig setColorIndex(int colorIndex) {
        this.colorIndex = colorIndex;
        return this;
    }

    public void setShowHint(boolean showHint) {
        this.showHint = showHint;
    }

    /**
     * Zero or a negative count is stored as given; the default is 3.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setBarMax(float barMax) {
        this.barMax = barMax;
    }

    /**
     * The bounds 0 and 1 are kept as is. An out-of-range value does not clamp to the nearer bound:
     * -0.2 becomes 1.0, not 0.0, and so does 1.5. NaN fails both comparisons and is stored
     * unchanged.
     */
    public void setControlRatio(float controlRatio) {
        // Values outside 0..1 fall back to 1.
        this.controlRatio = controlRatio > 1.0f || controlRatio < 0.0f ? 1.0f : controlRatio;
    }

    /**
     * Unlike setControlRatio, this has no range check; a value such as 1.5 replaces the 0.8
     * default unchanged.
     */
    public void setMinQuality(float minQuality) {
        this.minQuality = minQuality;
    }

    public void setWatermarkEnabled(boolean watermarkEnabled) {
        this.watermarkEnabled = watermarkEnabled;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setFadeRatio(float fadeRatio) {
        this.fadeRatio = fadeRatio;
    }

    public void setRingWidth(float ringWidth) {
        this.ringWidth = ringWidth;
    }

    public void setFaceGuide(boolean faceGuide) {
        this.faceGuide = faceGuide;
    }

    public void setNoiseLevel(float noiseLevel) {
        this.noiseLevel = noiseLevel;
    }

    public void setScanRange(float scanRange) {
        this.scanRange = scanRange;
    }

    public void setBarOffset(float barOffset) {
        this.barOffset = barOffset;
    }

    /**
     * Stores the given reference with no length check; the field starts at null.
     */
    public void setCropRegion(int[] cropRegion) {
        this.cropRegion = cropRegion;
    }

    public void setFrameRateLimit(int frameRateLimit) {
        this.frameRateLimit = frameRateLimit;
    }

    /**
     * Zero or a negative value is stored as given; the default is 10.
     */
    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public void setShotCount(int shotCount) {
        this.shotCount = shotCount;
    }

    /**
     * The table is shared with the caller, so later changes to its rows show here.
     */
    public void setLabelTable(String[][] labelTable) {
        this.labelTable = labelTable;
    }

    public void setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public void setRingHeight(float ringHeight) {
        this.ringHeight = ringHeight;
    }

    public void setEdgeAlpha(float edgeAlpha) {
        this.edgeAlpha = edgeAlpha;
    }

    public void setOverlayRatio(float overlayRatio) {
        this.overlayRatio = overlayRatio;
    }

    public void setMinSharpness(float minSharpness) {
        this.minSharpness = minSharpness;
    }

    public void setBarRatio(float barRatio) {
        this.barRatio = barRatio;
    }

    public void setHintFade(float hintFade) {
        this.hintFade = hintFade;
    }

    public void setHintRatio(float hintRatio) {
        this.hintRatio = hintRatio;
    }

    public void setBarMin(float barMin) {
        this.barMin = barMin;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setThumbOffsetY(float thumbOffsetY) {
        this.thumbOffsetY = thumbOffsetY;
    }

    public void setDotAlpha(float dotAlpha) {
        this.dotAlpha = dotAlpha;
    }

    public void setPollInterval(int pollInterval) {
        this.pollInterval = pollInterval;
    }

    public void setEdgeThreshold(float edgeThreshold) {
        this.edgeThreshold = edgeThreshold;
    }

    /**
     * Until set, this is 0 because the field has no initializer.
     */
    public void setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
    }

    /**
     * No bound is checked; the default is 120.
     */
    public void setMaxFrames(int maxFrames) {
        this.maxFrames = maxFrames;
    }

    public void setSoundOn(boolean soundOn) {
        this.soundOn = soundOn;
    }

    public void setPulseRate(float pulseRate) {
        this.pulseRate = pulseRate;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setZoomMax(float zoomMax) {
        this.zoomMax = zoomMax;
    }

    public void setFrameDelay(int frameDelay) {
        this.frameDelay = frameDelay;
    }

    public void setCameraLocked(boolean cameraLocked) {
        this.cameraLocked = cameraLocked;
    }

    public void setFadeEnd(float fadeEnd) {
        this.fadeEnd = fadeEnd;
    }

    public void setPulseSpeed(float pulseSpeed) {
        this.pulseSpeed = pulseSpeed;
    }

    public void setBrightnessMin(float brightnessMin) {
        this.brightnessMin = brightnessMin;
    }

    /**
     * Stores the given reference with no length check; the field starts at null.
     */
    public void setRegionBounds(int[] regionBounds) {
        this.regionBounds = regionBounds;
    }

    public void setHintWidth(float hintWidth) {
        this.hintWidth = hintWidth;
    }

    /**
     * Until set, this is 0 because the field has no initializer.
     */
    public void setAttemptLimit(int attemptLimit) {
        this.attemptLimit = attemptLimit;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    /**
     * Returns the stored array itself, so setting an element changes this config. The result is
     * null if null was passed to setPreviewSize.
     */
    public int[] getPreviewSize() {
        return this.previewSize;
    }

    public void setThumbOffsetX(float thumbOffsetX) {
        this.thumbOffsetX = thumbOffsetX;
    }

    public void setUseFrontCamera(boolean useFrontCamera) {
        this.useFrontCamera = useFrontCamera;
    }

    public void setBorderPadding(float borderPadding) {
        this.borderPadding = borderPadding;
    }

    public void setShakeAmount(float shakeAmount) {
        this.shakeAmount = shakeAmount;
    }

    /**
     * Any int is stored; the default is 2.
     */
    public void setFrameLimit(int frameLimit) {
        this.frameLimit = frameLimit;
    }

    public void setFadeStart(float fadeStart) {
        this.fadeStart = fadeStart;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public void setBarAlpha(float barAlpha) {
        this.barAlpha = barAlpha;
    }

    public void setRecordVideo(boolean recordVideo) {
        this.recordVideo = recordVideo;
    }

    /**
     * Any float, including a negative value, is stored; the default is 220.0f.
     */
    public void setPulseRadius(float pulseRadius) {
        this.pulseRadius = pulseRadius;
    }
}
