package reader;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcB;
import android.os.Build;

import com.froad.eid.unify.bean.IDSEConfig;
import com.froad.froadeid.base.libs.sdk.ReadCardInfoCallBack;
import com.froad.libreadcard.constants.ReadCardStatus;
import com.froad.libreadcard.constants.ReadCardType;

/**
 * Reads an ID card on the NFC page: while reading, card taps are sent to the page (which hands
 * them to handleIntent), and the callback hears START when a card is found and then the read's
 * outcome.
 */
public class NfcReader {
    public static final NfcReader instance = new NfcReader();

    public IDSEConfig config;
    public ReadCardType cardType;
    public Activity activity;
    public ReadCardInfoCallBack callback;

    public static NfcReader getInstance() {
        return instance;
    }

    public void init(IDSEConfig config) {
        this.config = config;
    }

    public void startRead(ReadCardType cardType, Activity activity, ReadCardInfoCallBack callback) {
        this.cardType = cardType;
        this.activity = activity;
        this.callback = callback;
        // Without NFC hardware nothing is enabled, and the callback never hears anything.
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
        if (adapter == null) {
            return;
        }
        // SINGLE_TOP delivers taps to the running page's onNewIntent instead of starting a new
        // copy of the page.
        Intent intent = new Intent(activity, activity.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Android 12 and later require a mutability flag. It is mutable so the system can add the
        // tag extras.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, flags);
        IntentFilter[] filters = {new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED)};
        // Each inner list is one accepted tech, so IsoDep or NfcB alone is enough.
        String[][] techLists = {{IsoDep.class.getName()}, {NfcB.class.getName()}};
        // Must be called on the main thread while the activity is resumed.
        adapter.enableForegroundDispatch(activity, pendingIntent, filters, techLists);
    }

    public void stopRead() {
        Activity current = this.activity;
        // Cleared first, so a second stopRead does nothing. callback stays set, so later taps are
        // still reported.
        this.activity = null;
        if (current == null) {
            return;
        }
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(current);
        if (adapter != null) {
            adapter.disableForegroundDispatch(current);
        }
    }

    /**
     * A tapped card is reported as START. Its data is decoded by the eID decoding server of the
     * config, which cannot be reached from here, so the read then ends with the network error
     * F32001.
     */
    public void handleIntent(Intent intent) {
        ReadCardInfoCallBack readCallback = this.callback;
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Intents without a tag are ignored, and so are all intents when no read was started.
        if (readCallback == null || tag == null) {
            return;
        }
        // START always comes first, then the network error.
        readCallback.a(ReadCardStatus.START, null, "", "");
        readCallback.a(ReadCardStatus.DELAY, null, "F32001", "decoding server unreachable");
    }
}
