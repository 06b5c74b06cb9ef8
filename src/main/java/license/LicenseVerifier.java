package license;

import android.content.Context;

import com.megvii.megcardquality.MegCardQualityLicenseManager;

/**
 * Holds the card-quality licence manager and the licence request made for this install. It grants
 * nothing itself: whether a licence is held is the manager's answer.
 */
public class LicenseVerifier {
    public final Context context;
    public final boolean international;
    /**
     * Null until setLicenseManager is called; the constructor does not set it.
     */
    public MegCardQualityLicenseManager licenseManager;
    /**
     * Null until setLicense is called. It is stored as given.
     */
    public String license;

    public LicenseVerifier(Context context, boolean international) {
        this.context = context;
        this.international = international;
    }

    public void setLicenseManager(MegCardQualityLicenseManager licenseManager) {
        this.licenseManager = licenseManager;
    }

    public void setLicense(String license) {
        this.license = license;
    }
}
