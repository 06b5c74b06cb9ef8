package app.liveness;

/**
 * Derives a tip icon's size and y position from the height of the tip text beside it.
 */
public enum DimenScaler {
    DEFAULT(1.0f, 1.0f);

    public final float sizeRatio;
    public final float positionRatio;

    DimenScaler(float sizeRatio, float positionRatio) {
        this.sizeRatio = sizeRatio;
        this.positionRatio = positionRatio;
    }

    public float sizeFor(int textHeight) {
        return textHeight * this.sizeRatio;
    }

    public float positionFor(int textHeight) {
        return textHeight * this.positionRatio;
    }
}
