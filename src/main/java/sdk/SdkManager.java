package sdk;

import android.content.Context;
import android.nfc.NfcAdapter;

/**
 * Whether this ROM offers an NFC adapter to apps; the NFC switch itself is not checked here.
 */
public class SdkManager {
    /**
     * Built once when the class loads; getInstance always returns this object.
     */
    public static final SdkManager instance = new SdkManager();

    public NfcAdapter adapter;

    public static SdkManager getInstance() {
        return instance;
    }

    /**
     * Until init runs, adapter is null and isRomAllowed returns false.
     */
    public void init(Context context) {
        this.adapter = NfcAdapter.getDefaultAdapter(context);
    }

    public boolean isRomAllowed() {
        return this.adapter != null;
    }
}
