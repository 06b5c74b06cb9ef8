// Stand-in for the Megvii MegCardQuality SDK (not served here): which checks a card detection runs.
package com.megvii.megcardquality.bean;

public class CardDetectConfig {
    private boolean ignoreShadow;
    private boolean ignoreHighlight;
    private boolean ignoreOcclude;
    private boolean ignoreInbound;
    private boolean allowConvert;
    private float inBound;
    private boolean detectIdcard;
    private boolean detectIdcardPortrait;

    public void setIgnoreShadow(boolean ignoreShadow) {
        this.ignoreShadow = ignoreShadow;
    }

    public boolean isIgnoreHighlight() {
        return ignoreHighlight;
    }

    public void setIgnoreHighlight(boolean ignoreHighlight) {
        this.ignoreHighlight = ignoreHighlight;
    }

    public void setIgnoreOcclude(boolean ignoreOcclude) {
        this.ignoreOcclude = ignoreOcclude;
    }

    public boolean isIgnoreInbound() {
        return ignoreInbound;
    }

    public void setIgnoreInbound(boolean ignoreInbound) {
        this.ignoreInbound = ignoreInbound;
    }

    public boolean isAllowConvert() {
        return allowConvert;
    }

    public void setAllowConvert(boolean allowConvert) {
        this.allowConvert = allowConvert;
    }

    /**
     * Smallest share of the card that must lie inside the guide box, 0..1.
     */
    public float getInBound() {
        return inBound;
    }

    public void setInBound(float inBound) {
        this.inBound = inBound;
    }

    public void setDetectIdcard(boolean detectIdcard) {
        this.detectIdcard = detectIdcard;
    }

    public boolean isDetectIdcardPortrait() {
        return detectIdcardPortrait;
    }

    public void setDetectIdcardPortrait(boolean detectIdcardPortrait) {
        this.detectIdcardPortrait = detectIdcardPortrait;
    }
}
