// Stand-in for Megvii MegLive (not served here): the native blur overlay. No native overlay exists
// here (every handle the app holds stays 0), so these calls change nothing.
package com.megvii.lv5.lib.jni;

public class MegBlur {

    public static void nativeSetBlendStrength(long handle, float strength) {
    }

    public static void nativeSetColorContour(long handle, int r, int g, int b, float strength) {
    }

    public static void nativeSetTextureContour(long handle, int color, int width, int height) {
    }

    public static void nativeSetTextureMaskBlur(long handle, int blendMode, int width, int height) {
    }

    public static void nativeSetTextureMaskColor(long handle, int blendMode, int width, int height) {
    }

    public static void nativeSetTransformContour(long handle, int x, int y, float scale) {
    }

    public static void nativeSetTransformMaskBlur(long handle, int x, int y, float scale) {
    }

    public static void nativeSetTransformMaskColor(long handle, int x, int y, float scale) {
    }
}
