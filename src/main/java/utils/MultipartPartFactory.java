package utils;

import android.view.View;
import android.view.ViewGroup;

import com.app.base.constant.Constants;
import com.app.base.domain.model.BatteryInfo;
import com.common.lib.utils.CacheUtils;

import battery.BatteryInfo2;
import device.DeviceLibrary;

/**
 * Small helpers for the home page and the H5 bridge: the status-bar placeholder, the login token
 * and the battery state.
 */
public class MultipartPartFactory {

    /**
     * Gives the placeholder view the status bar's height so the content below starts under it.
     */
    public static void applyStatusBarHeight(View view, int statusBarHeight) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view not yet added to a parent has no layout params; the new ones fill the parent's
        // width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        } else {
            params.height = statusBarHeight;
        }
        // Setting the params again asks for a new layout, which changing height alone does not.
        view.setLayoutParams(params);
    }

    /**
     * The token saved at login, or "" when nobody is logged in.
     */
    public static String getToken() {
        return CacheUtils.getString(Constants.Cache.tokenKey, "");
    }

    /**
     * The last battery reading DeviceLibrary's receiver took: level and the receiver's status code
     * (1 unknown, 2 charging, 3 discharging, 4 not charging, 5 full). Both are null before the
     * first reading.
     */
    public static BatteryInfo getBatteryInfo() {
        BatteryInfo2 reading = DeviceLibrary.batteryInfo;
        // No reading yet: the empty BatteryInfo leaves level and status null.
        if (reading == null) {
            return new BatteryInfo();
        }
        // Both become text, e.g. level 80 and status 2 give "80" and "2".
        return new BatteryInfo(String.valueOf(reading.level), String.valueOf(reading.status));
    }
}
