// Stand-in for the Megvii MegCardQuality SDK's licence manager (not served here): it holds no licence and never accepts one, so the app's licence check always refuses.
package com.megvii.megcardquality;

import android.content.Context;
import android.text.TextUtils;

public class MegCardQualityLicenseManager {

    private final Context context;

    public MegCardQualityLicenseManager(Context context) {
        this.context = context;
    }

    /**
     * The request context for a licence bound to this app and install id; null without an id.
     */
    public String getContext(String uuid) {
        if (TextUtils.isEmpty(uuid) || context == null) {
            return null;
        }
        return context.getPackageName() + ";" + uuid;
    }

    /**
     * Time the cached licence stays valid; always 0, since no licence is held.
     */
    public long checkCachedLicense() {
        return 0;
    }
}
