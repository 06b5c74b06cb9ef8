package update;

import com.common.lib.ui.update.listener.OnMobileNetworkPromptClickListener;
import com.common.lib.ui.update.model.UpdateInfo;

/**
 * Answer to the mobile-data prompt: down returns false (not handled here), so the update
 * downloader starts the download itself; cancel leaves the update undownloaded.
 */
public class MobileNetworkPromptClickListener implements OnMobileNetworkPromptClickListener {

    @Override
    public boolean down(UpdateInfo updateInfo) {
        // Returning true would mean the click was handled here, and the downloader would not
        // start.
        return false;
    }

    /**
     * Nothing is kept or retried.
     */
    @Override
    public void cancel(UpdateInfo updateInfo) {
    }
}
