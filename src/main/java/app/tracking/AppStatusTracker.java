/*
 * Records an analytics event each time the app returns to the foreground; moving to the background
 * records nothing.
 */
package app.tracking;

import android.app.Activity;

import app.statistic.BuryingPointUtils;

import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.PageEnum;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

public class AppStatusTracker implements Utils.OnAppStatusChangedListener {
    @Override
    public void onForeground(Activity activity) {
        // Tags the event with the home page, APP_START_HOME and a new HashMap copy of a one-entry
        // "type" map.
        BuryingPointUtils.recordEvent(PageEnum.HOME_PAGE, EventEnum.APP_START_HOME, new HashMap<>(MapOfEntry.of("type", "热启动")));
    }

    @Override
    public void onBackground(Activity activity) {

    }
}
