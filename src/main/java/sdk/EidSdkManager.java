package sdk;

import com.just.agentweb.IAgentWebSettings;

import app.web.CustomWebSettings;

/**
 * Hands the H5 pages their web settings.
 */
public class EidSdkManager {

    /**
     * A new set of the app's own web settings for one page.
     */
    public static IAgentWebSettings createWebSettings() {
        // Static, so a page needs no manager instance to get settings.
        return CustomWebSettings.create();
    }
}
