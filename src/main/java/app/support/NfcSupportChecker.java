/*
 * Holds whether the device reports NFC hardware, read once through init and then served from the
 * shared instance.
 */
package app.support;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Whether the device has NFC hardware.
 */
public class NfcSupportChecker {
    public static final NfcSupportChecker instance = new NfcSupportChecker();

    /**
     * Stays false until init has run.
     */
    public boolean nfcSupported;

    public static NfcSupportChecker getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.nfcSupported = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
    }

    public boolean isNfcSupported() {
        return this.nfcSupported;
    }
}
