// Stand-in for anet.channel (umeng push's network SDK, not served here): the statistics sink;
// with no collection server here a committed stat is logged.
package anet.channel.appmonitor;

import android.util.Log;

public class AppMonitor {
    private static final AppMonitor INSTANCE = new AppMonitor();

    public static AppMonitor getInstance() {
        return INSTANCE;
    }

    public void commitStat(Object stat) {
        Log.i("AppMonitor", "commitStat: " + stat);
    }
}
