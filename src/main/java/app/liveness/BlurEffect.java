package app.liveness;

import com.megvii.lv5.lib.jni.MegBlur;

/**
 * The blur overlay's state. The native overlay is reached through nativeBlur.handle, which is 0
 * while no native overlay exists; then only the state here changes.
 */
public class BlurEffect {
    public final NativeBlur nativeBlur = new NativeBlur();
    public float blendStrength;
    public int blendRed;
    public int blendGreen;
    public int blendBlue;
    public int effect;
    public float effectStrength;

    public void setBlendColor(float strength, int r, int g, int b) {
        this.blendStrength = strength;
        this.blendRed = r;
        this.blendGreen = g;
        this.blendBlue = b;
        if (this.nativeBlur.handle != 0) {
            MegBlur.nativeSetBlendStrength(this.nativeBlur.handle, strength);
        }
    }

    public void setEffect(int effect, float strength) {
        this.effect = effect;
        this.effectStrength = strength;
    }

    public static class NativeBlur {
        public long handle;
    }

    public static final class InstanceHolder {
        public static final BlurEffect instance = new BlurEffect();
    }
}
