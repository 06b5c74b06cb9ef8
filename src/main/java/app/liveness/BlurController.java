/*
 * Holds face blur overlay settings in one shared instance and pushes them to native code through
 * the single BlurEffect instance and MegBlur. Each native call is skipped while the BlurEffect
 * handle is 0, so calls made before the native blur exists change only Java fields. Each of the
 * three transform helpers loads a texture, then places it at the LayoutMetrics center with y at
 * 0.95 of centerY, scaled by maskWidth / 275 times scale. applyMaskEffect and applyContourEffect
 * chain those helpers with a blend color and an effect number.
 */
package app.liveness;

import com.megvii.lv5.lib.jni.MegBlur;

public class BlurController {
    public static final BlurController instance = new BlurController();
    public int blendMode;
    public int contourColor;
    public int maskColor;
    /**
     * setMode sets this to 0.95 for mode 0 and 1.18 for any other mode. reset leaves it unchanged.
     */
    public float scale = 1.18f;
    public int mode = 0;
    public boolean enabled = false;

    public void reset() {
        this.enabled = false;
        this.mode = 0;
    }

    public void setBlendStrength(float strength) {
        long nativeHandle = BlurEffect.InstanceHolder.instance.nativeBlur.handle;
        if (nativeHandle != 0) {
            MegBlur.nativeSetBlendStrength(nativeHandle, strength);
        }
    }

    /**
     * Converts the packed color to r, g, b and goes through applyColor, so the mode decides the
     * result, exactly as in setMaskColor.
     */
    public void setContourColor(int color) {
        int[] res = DeviceRiskInfo.toRgb(color);
        applyColor(res[0], res[1], res[2]);
    }

    /**
     * Unlike the other color setters, this passes strength straight to native code and does not
     * depend on mode.
     */
    public void setColorContour(int color, float strength) {
        int[] res = DeviceRiskInfo.toRgb(color);
        BlurEffect overlay = BlurEffect.InstanceHolder.instance;
        long nativeHandle = overlay.nativeBlur.handle;
        if (nativeHandle != 0) {
            MegBlur.nativeSetColorContour(nativeHandle, res[0], res[1], res[2], strength);
        }
    }

    public void applyColor(int r, int g, int b) {
        // Modes 0 and 1 apply the given color at strength 0.7. Any other mode ignores the
        // arguments and applies maskColor at 0.0.
        if (this.mode == 1 || this.mode == 0) {
            BlurEffect.InstanceHolder.instance.setBlendColor(0.7f, r, g, b);
            return;
        }
        int[] res = DeviceRiskInfo.toRgb(this.maskColor);
        BlurEffect.InstanceHolder.instance.setBlendColor(0.0f, res[0], res[1], res[2]);
    }

    public void clearEffects() {
        // Reloads the mask blur texture before switching to effect 0 at strength 0.
        applyMaskBlur(this.blendMode);
        BlurEffect.InstanceHolder.instance.setEffect(0, 0.0f);
    }

    public void setMaskColor(int color) {
        int[] res = DeviceRiskInfo.toRgb(color);
        applyColor(res[0], res[1], res[2]);
    }

    public void applyMaskEffect() {
        // The contour texture is loaded with color 0. The last three steps are the same as
        // resetMask.
        applyTransformContour(0);
        applyMaskBlur(this.blendMode);
        applyTransformMask(this.blendMode);
        BlurEffect overlay = BlurEffect.InstanceHolder.instance;
        overlay.setBlendColor(1.0f, 0, 0, 0);
        overlay.setEffect(3, 1.0f);
        setMaskColor(this.maskColor);
    }

    public final void applyTransformMask(int blendMode) {
        BlurEffect overlay = BlurEffect.InstanceHolder.instance;
        long nativeHandle = overlay.nativeBlur.handle;
        if (nativeHandle != 0) {
            MegBlur.nativeSetTextureMaskColor(nativeHandle, blendMode, 275, 303);
        }
        LayoutMetrics ratio = LayoutMetrics.instance;
        int x = (int) ratio.centerX;
        int y = (int) (ratio.centerY * 0.95f);
        // Example: maskWidth 550 in mode 1 gives 550 / 275 * 1.18 = 2.36, and mode 0 gives 1.9.
        // centerY 1000 gives y = 950.
        float scaleX = ratio.maskWidth * 1.0f / 275.0f * this.scale;
        long nativeHandle2 = overlay.nativeBlur.handle;
        if (nativeHandle2 != 0) {
            MegBlur.nativeSetTransformMaskColor(nativeHandle2, x, y, scaleX);
        }
    }

    public void applyContourEffect() {
        // Uses the same texture sequence as applyMaskEffect but passes contourColor for the
        // contour, then selects effect 2 without touching the blend color.
        applyTransformContour(this.contourColor);
        applyMaskBlur(this.blendMode);
        applyTransformMask(this.blendMode);
        BlurEffect.InstanceHolder.instance.setEffect(2, 1.0f);
    }

    public final void applyTransformContour(int color) {
        BlurEffect overlay = BlurEffect.InstanceHolder.instance;
        long nativeHandle = overlay.nativeBlur.handle;
        if (nativeHandle != 0) {
            MegBlur.nativeSetTextureContour(nativeHandle, color, 275, 303);
        }
        LayoutMetrics ratio = LayoutMetrics.instance;
        int x = (int) ratio.centerX;
        int y = (int) (ratio.centerY * 0.95f);
        float scaleX = ratio.maskWidth * 1.0f / 275.0f * this.scale;
        long nativeHandle2 = overlay.nativeBlur.handle;
        if (nativeHandle2 != 0) {
            MegBlur.nativeSetTransformContour(nativeHandle2, x, y, scaleX);
        }
    }

    public void resetMask() {
        BlurEffect overlay = BlurEffect.InstanceHolder.instance;
        overlay.setBlendColor(1.0f, 0, 0, 0);
        overlay.setEffect(3, 1.0f);
        setMaskColor(this.maskColor);
    }

    public final void applyMaskBlur(int blendMode) {
        BlurEffect overlay = BlurEffect.InstanceHolder.instance;
        long nativeHandle = overlay.nativeBlur.handle;
        if (nativeHandle != 0) {
            MegBlur.nativeSetTextureMaskBlur(nativeHandle, blendMode, 275, 303);
        }
        LayoutMetrics ratio = LayoutMetrics.instance;
        int x = (int) ratio.centerX;
        int y = (int) (ratio.centerY * 0.95f);
        float scaleX = ratio.maskWidth * 1.0f / 275.0f * this.scale;
        long nativeHandle2 = overlay.nativeBlur.handle;
        if (nativeHandle2 != 0) {
            MegBlur.nativeSetTransformMaskBlur(nativeHandle2, x, y, scaleX);
        }
    }

    public void applyBlur() {
        BlurEffect.InstanceHolder.instance.setEffect(2, 1.0f);
    }

    public void setMode(int mode) {
        this.mode = mode;
        this.scale = mode == 0 ? 0.95f : 1.18f;
    }
}
