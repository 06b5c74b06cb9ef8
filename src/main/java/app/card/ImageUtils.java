package app.card;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Screen helpers of the card scanner.
 */
public class ImageUtils {

    /**
     * Hides the status and navigation bars until the user swipes them back.
     */
    public static void hideSystemUi(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Tablet-sized screens: the shorter side is at least 600dp.
     */
    public static boolean isLargeScreenDevice(Activity activity) {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * Near-square screens, such as the inner screen of a foldable: the longer side is under 1.4
     * times the shorter one.
     */
    public static boolean isTargetDisplay(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        return shortSide > 0 && longSide < shortSide * 1.4f;
    }
}
