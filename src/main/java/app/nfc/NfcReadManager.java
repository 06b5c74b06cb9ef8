/*
 * Starts one NFC detection session. It checks its inputs and rejects a second start while one is
 * running, using a shared started flag. It then loads the native libraries, checks the network and
 * NFC support, and records tracking events. Finally it posts an encoded auth payload to the host's
 * get_config endpoint, and NfcConfigCallback takes over from there. The callback, context and
 * config live in the NfcDetectState singleton, and events build up in TrackBuffer's static
 * buffers. Each failure is reported through that state, and the method returns straight after.
 */
package app.nfc;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.megvii.liveness.ClientInfo;
import com.megvii.liveness.LivenessResultCode;
import com.megvii.liveness.NfcManagerBase;
import com.megvii.lv5.lib.jni.MegAuth;
import com.megvii.lv5.lib.jni.MegDelta;
import com.megvii.lv5.nfc.bean.NFCDTConfig;
import com.megvii.lv5.nfc.listenner.NFCDetectCallback;
import com.megvii.liveness.RequestConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.liveness.BatteryHelper;
import app.liveness.DeviceRiskInfo;
import app.liveness.LivenessHelper;
import app.liveness.Logger;
import app.liveness.NfcConfigCallback;
import app.liveness.NfcDetectState;
import app.liveness.PrefsUtils;
import app.liveness.TrackBuffer;
import app.liveness.Tracker;
import app.natives.NativeLibLoader;
import app.support.NfcSupportChecker;

/**
 * Meant to be used through getInstance, which always hands back the one instance held by Holder.
 */
public class NfcReadManager extends NfcManagerBase {
    public static final String TAG = "NFCReadManager";

    /**
     * Java initializes the nested class only on first access, so the instance is created lazily on
     * the first getInstance call, and class loading makes that creation thread-safe.
     */
    public static final class Holder {
        public static final NfcReadManager INSTANCE = new NfcReadManager();
    }

    public static NfcReadManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * A null context returns false without touching the checker. Otherwise the checker is
     * initialized with the context before it is asked, because isNfcSupported is only called after
     * init.
     */
    public boolean checkSupport(Context context) {
        boolean supported;
        if (context == null) {
            supported = false;
        } else {
            NfcSupportChecker.getInstance().init(context);
            supported = NfcSupportChecker.getInstance().isNfcSupported();
        }
        return supported;
    }

    /**
     * The callback is stored before any check. If it is null the method returns at once, so no
     * error can be reported for that call.
     */
    public void startDetect(Context context, final NFCDTConfig megLiveDetectConfig, final NFCDetectCallback megLiveDetectCallback) {
        NfcDetectState state = NfcDetectState.Holder.INSTANCE;
        state.callback = megLiveDetectCallback;
        if (megLiveDetectCallback == null) {
            return;
        }

        if (context == null) {
            state.callbackErrorMsg(LivenessResultCode.ILLEGAL_PARAMETER.code,
                    String.format("ILLEGAL_PARAMETER:{MegLiveDetectConfig:%s}", "context"));
            return;
        }

        // Every later step reads this application context from the shared state, not the caller's
        // context.
        state.context = context.getApplicationContext();

        // a second start while one is running is rejected; a different token is reported as a failed init
        synchronized (NfcDetectState.class) {
            // A running session always ends this call with REQUEST_FREQUENTLY. If the new config
            // has a non-empty token that differs from the stored one, or nothing is stored yet,
            // the retry buffer is first rebuilt with three events: profile, start init and failed
            // init. The buffer is uploaded when a host is set. A repeat of the same token reports
            // only the error.
            if (NfcDetectState.started) {
                if (megLiveDetectConfig != null && !TextUtils.isEmpty(megLiveDetectConfig.getBizToken())
                        && (state.config == null
                        || !TextUtils.equals(state.config.getBizToken(), megLiveDetectConfig.getBizToken()))) {
                    // The array is replaced while holding the TrackBuffer class lock, the same
                    // lock used where the main event buffer is reset.
                    synchronized (TrackBuffer.class) {
                        TrackBuffer.retryEvents = new JSONArray();
                    }
                    TrackBuffer.retryTag = "";
                    Map<String, Object> profile = new ClientInfo(state.context).getProfile(megLiveDetectConfig.getBizToken());
                    profile.put("index", 0);
                    Tracker t = Tracker.SingletonHolder.INSTANCE;
                    TrackBuffer.appendRetryEvents(t.buildProfileSet(profile));
                    TrackBuffer.appendRetryEvents(t.buildTrackEvent("nfc_start_init", megLiveDetectConfig.getBizToken(), 1));
                    TrackBuffer.appendRetryEvents(t.buildTrackEvent("nfc_failed_init:REQUEST_FREQUENTLY", megLiveDetectConfig.getBizToken(), 2));
                    if (!TextUtils.isEmpty(megLiveDetectConfig.getHost())) {
                        String deltaKey = LivenessHelper.buildSimpleResult(megLiveDetectConfig.getBizToken());
                        byte[] deltaWithoutVideo = MegDelta.getDeltaWithoutVideo(TrackBuffer.getRetryEventsData(), deltaKey, "");
                        RequestConfig.getInstance().upload(state.context, megLiveDetectConfig.getHost(), megLiveDetectConfig.getBizToken(), 2, deltaWithoutVideo, -1, null);
                    }
                }
                state.finishWithError(LivenessResultCode.REQUEST_FREQUENTLY);
                return;
            }
            // The flag is set inside the same lock as the check, so two concurrent callers cannot
            // both get past it.
            NfcDetectState.started = true;
        }

        // The libraries are loaded by name first. Any Throwable falls back to the three absolute
        // paths from the config, and a missing config or any null path counts as a load failure.
        try {
            System.loadLibrary("fft_eid_read_card_V2_0");
            System.loadLibrary("megface_v5");
            System.loadLibrary("faceidlivenessv5");
        } catch (Throwable ignored) {
            try {
                if (megLiveDetectConfig == null || megLiveDetectConfig.getPath1() == null ||
                        megLiveDetectConfig.getPath2() == null ||
                        megLiveDetectConfig.getPath3() == null) {
                    state.finishWithError(LivenessResultCode.LOAD_LIB_ERROR);
                    return;
                }
                NativeLibLoader.getInstance().preload(megLiveDetectConfig.getPath1());
                System.load(megLiveDetectConfig.getPath1());
                System.load(megLiveDetectConfig.getPath2());
                System.load(megLiveDetectConfig.getPath3());
            } catch (Throwable ignored1) {
                state.finishWithError(LivenessResultCode.LOAD_LIB_ERROR);
                return;
            }
        }

        // Airplane mode is checked first, so with airplane mode set to "1" the result is -1 even
        // if Wi-Fi is still connected.
        Context context1 = state.context;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context1.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        String airplaneMode = Settings.System.getString(context1.getContentResolver(), Settings.System.AIRPLANE_MODE_ON);
        // -1: airplane mode, 1: connected, 0: not connected
        int connectivity;
        if (airplaneMode != null && airplaneMode.equalsIgnoreCase("1")) {
            connectivity = -1;
        } else if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            connectivity = 1;
        } else {
            connectivity = 0;
        }
        // 0: none, 1: wifi, 2: mobile, 3: airplane mode
        int networkType;
        // Only the connected case inspects the network type. Any connected type other than Wi-Fi
        // or mobile maps to 0 and aborts.
        if (connectivity == 1) {
            NetworkInfo currentNetworkInfo = ((ConnectivityManager) context1.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            if (currentNetworkInfo != null) {
                int type = currentNetworkInfo.getType();
                NetworkInfo.State networkState = currentNetworkInfo.getState();
                // Connected types other than Wi-Fi and mobile count as no network.
                if (type == ConnectivityManager.TYPE_WIFI && networkState == NetworkInfo.State.CONNECTED) {
                    networkType = 1;
                } else if (type == ConnectivityManager.TYPE_MOBILE && networkState == NetworkInfo.State.CONNECTED) {
                    networkType = 2;
                } else {
                    networkType = 0;
                }
            } else {
                networkType = 0;
            }
        } else if (connectivity == -1) {
            networkType = 3;
        } else {
            networkType = 0;
        }
        // Only 0 aborts. Airplane mode gives 3 and goes on. For example, airplane mode on with no
        // active network yields connectivity -1, so networkType is 3 and no NETWORK_ERROR is
        // raised.
        if (networkType == 0) {
            state.finishWithError(LivenessResultCode.NETWORK_ERROR);
            return;
        }

        // A null config is reported only here, after the library and network steps. On the
        // fallback load path a null config already ends as LOAD_LIB_ERROR.
        if (megLiveDetectConfig == null) {
            state.callbackErrorMsg(LivenessResultCode.ILLEGAL_PARAMETER.code,
                    String.format("ILLEGAL_PARAMETER:{MegLiveDetectConfig:%s}", "config")
            );
            return;
        }

        // The config is stored and the event buffer is cleared before the token and host checks,
        // so even a rejected config replaces the previous session's config and events.
        state.config = megLiveDetectConfig;
        String bizToken = megLiveDetectConfig.getBizToken();
        TrackBuffer.pendingTag = "";
        synchronized (TrackBuffer.class) {
            TrackBuffer.events = new JSONArray();
        }

        if (TextUtils.isEmpty(bizToken)) {
            state.callbackErrorMsg(LivenessResultCode.ILLEGAL_PARAMETER.code,
                    String.format("ILLEGAL_PARAMETER:{MegLiveDetectConfig:%s}", "bizToken")
            );
            return;
        }

        if (TextUtils.isEmpty(megLiveDetectConfig.getHost())) {
            state.callbackErrorMsg(LivenessResultCode.ILLEGAL_PARAMETER.code,
                    String.format("ILLEGAL_PARAMETER:{MegLiveDetectConfig:%s}", "host")
            );
            return;
        }

        // The event index is reset to 0 so this session's indexed events start counting from zero.
        Tracker t = Tracker.SingletonHolder.INSTANCE;
        Tracker.project = "liveness-sdk";
        Map<String, Object> profile = new ClientInfo(state.context).getProfile(bizToken);
        profile.put("index", 0);
        Tracker.eventIndex = 0;
        TrackBuffer.appendEvents(t.buildProfileSet(profile));
        TrackBuffer.appendEvents(t.buildIndexedTrackEvent("nfc_start_init", bizToken));

        // The support check comes after nfc_start_init is buffered, so that event is recorded even
        // on unsupported devices.
        if (!checkSupport(state.context)) {
            state.finishWithError(LivenessResultCode.NOT_SUPPORT_ERROR);
            return;
        }

        Context context2 = state.context;
        String bizToken1 = megLiveDetectConfig.getBizToken();
        String absolutePath = "";
        if (context2 != null) {
            // The licence directory is "tmp_data" under the app files dir. If the context were
            // null, an empty path would be passed instead.
            File dir = new File(context2.getFilesDir(), "tmp_data");
            absolutePath = dir.getAbsolutePath();
        }
        MegAuth.nativeSetLicencePath(absolutePath);

        // The license is flagged for update only when DeviceRiskInfo reports zero or negative free
        // space.
        boolean isUpdate = DeviceRiskInfo.getFreeSpace(context2) <= 0L;
        String nativeGetContext = MegAuth.nativeGetContext(UUID.randomUUID().toString(), "MegLiveStill 3.0.0A");
        String license_key = DeviceRiskInfo.getLicenseKey();
        String signature = null;
        JSONObject json = new JSONObject();
        // The model and the device-risk values are nested JSON objects stored as strings, not as
        // objects.
        try {
            json.put("biz_token", bizToken1);
            json.put("auth_msg", nativeGetContext);
            json.put("apk_signature", PrefsUtils.getAppSignature(context2, context2.getPackageName()));
            Logger.log("mfxtest", "mfxtest" + " signature=" + PrefsUtils.getAppSignature(context2, context2.getPackageName()));
            json.put("version", "MegLiveStill 5.7.6A");
            json.put("bundle_id", context2.getPackageName());
            json.put("key", license_key);
            json.put("is_update_license", isUpdate ? 1 : 0);
            json.put("os", "android");
            JSONObject json_device = new JSONObject();
            json_device.put("model", Build.MODEL);
            json_device.put("version", Build.VERSION.RELEASE);
            json.put("model", json_device.toString());
            // A stored device id is reused. On first run a random UUID is generated and saved, so
            // later sessions send the same did.
            String deviceId = LivenessHelper.readStoredDeviceId(context2);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                LivenessHelper.saveDeviceId(context2, deviceId);
            }
            json.put("did", deviceId);

            boolean isRooted = BatteryHelper.getInstance().isRooted();
            JSONObject initDeviceRisk = new JSONObject();
            initDeviceRisk.put("is_root", isRooted ? 1 : 0);
            json.put("init_device_risk", initDeviceRisk.toString());

            Logger.log("testEncode", json.toString());
            // The JSON text is encoded by MegDelta and then Base64'd. That string becomes the
            // "data" form field.
            byte[] encode = MegDelta.encodeDelta(json.toString().getBytes());
            // NO_WRAP keeps the value on one line for the form parameter.
            signature = Base64.encodeToString(encode, Base64.NO_WRAP);
        } catch (JSONException ignored1) {
        }

        RequestConfig request = RequestConfig.getInstance();
        Context context3 = state.context;
        String host = megLiveDetectConfig.getHost();
        String bizToken2 = megLiveDetectConfig.getBizToken();
        // The callback gets the shared state and this config, so it can carry the session on once
        // the config response arrives.
        NfcConfigCallback callback = new NfcConfigCallback(state, megLiveDetectConfig);
        HashMap params = new HashMap<>();
        // bizToken was already checked to be non-empty, so biz_token is always included here.
        if (bizToken2 != null) {
            params.put("biz_token", bizToken2);
        }
        params.put("data", signature);
        HashMap headers = new HashMap<>();
        headers.put("User-Agent", new ClientInfo(context3).getUserAgent());
        headers.put("Version", "V1");
        request.post(context3, host + "/faceid/v5/sdk/nfc/get_config", 2000, params, headers, callback);
    }
}
