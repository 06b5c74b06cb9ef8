package com.zenvezo.jkj.mall.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.app.base.constant.Constants;
import com.app.base.constant.Urls;
import com.app.base.net.Response;
import com.app.base.net.RetrofitManager;
import com.app.base.net.callback.SimpleCallBack;
import com.blankj.utilcode.util.DeviceUtils;
import com.common.lib.common.BaseConstants;
import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.common.lib.rx.LifecycleProvider;
import com.common.lib.rx.RxTransformers;
import com.common.lib.utils.CacheUtils;
import com.zenvezo.jkj.mall.domain.OAIDInfo;
import com.zenvezo.jkj.mall.domain.ReportDeviceInfo;
import com.zenvezo.jkj.mall.domain.ReportDeviceVO;

import channel.ChannelUtils;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Gathers the device identifiers once the main screen is up and reports the device to the server.
 * The OAID, VAID and AAID come only from a vendor identifier service, which is not part of this
 * build, so they stay empty unless cached earlier.
 * Identifiers that are known are cached under their Constants.Cache keys (the request headers and
 * the login read them there) and a new OAID is announced under Event.deviceOaid. The server's
 * answer may name the channel the device really came from; it is cached under
 * Cache.appRealChannelKey, where ChannelUtils reads it, and announced under
 * Event.appRealChannelChanged.
 */
public class AppInitializer {

    /**
     * Log tag for this class.
     */
    public static final String TAG = "AppInitializer";

    /**
     * Android, as the server numbers platforms.
     */
    public static final int PLATFORM_ANDROID = 1;

    /**
     * Told the identifiers once they are known.
     */
    public interface OnIdsListener {
        void onIdsValid(OAIDInfo info);
    }

    interface DeviceService {
        @POST(Urls.deviceDetail)
        Observable<Response<ReportDeviceVO>> reportDevice(@Body ReportDeviceInfo info);
    }

    /**
     * @param report   whether the device is reported to the server afterwards
     * @param refresh  whether the identifiers are asked for again even when an OAID is cached
     * @param listener told the identifiers; may be null
     */
    public static void init(Context context, boolean report, boolean refresh, OnIdsListener listener) {
        OAIDInfo info;
        String cachedOaid = OAIDInfo.getCacheOaId();
        // With a cached OAID and no refresh, nothing is queried. VAID and AAID come from the
        // cache, empty if never saved.
        if (!refresh && !TextUtils.isEmpty(cachedOaid)) {
            info = new OAIDInfo(true, false, cachedOaid,
                    CacheUtils.getString(Constants.Cache.deviceVaidKey, ""),
                    CacheUtils.getString(Constants.Cache.deviceAaidKey, ""));
        } else {
            info = queryIds();
            // The old OAID is passed so the event fires only when the OAID changes.
            saveIds(info, cachedOaid);
        }
        L.log(TAG, "identifiers supported: " + info.isSupport() + ", limited: " + info.isLimit());

        if (listener != null) {
            // Runs on the caller's thread before the report is sent. It gets the same info the
            // report uses.
            listener.onIdsValid(info);
        }
        if (report) {
            reportDevice(info);
        }
    }

    /**
     * Without a vendor identifier service the device reports no support and no identifiers.
     */
    private static OAIDInfo queryIds() {
        // All empty, so saveIds stores nothing and posts no event.
        return new OAIDInfo(false, false, "", "", "");
    }

    private static void saveIds(OAIDInfo info, String previousOaid) {
        // An empty value never overwrites one already cached.
        if (!TextUtils.isEmpty(info.getVaid())) {
            CacheUtils.put(Constants.Cache.deviceVaidKey, info.getVaid());
        }
        if (!TextUtils.isEmpty(info.getAaid())) {
            CacheUtils.put(Constants.Cache.deviceAaidKey, info.getAaid());
        }
        if (!TextUtils.isEmpty(info.getOaid())) {
            CacheUtils.put(Constants.Cache.deviceOaidKey, info.getOaid());
            // previousOaid may be empty or null. equals is then false, so a first OAID is
            // announced.
            if (!info.getOaid().equals(previousOaid)) {
                RxBus.getInstance().postWithContent(Constants.Event.deviceOaid, info.getOaid());
            }
        }
    }

    private static void reportDevice(OAIDInfo ids) {
        // The IMEI is only read from the cache and is empty if none was stored.
        ReportDeviceInfo device = new ReportDeviceInfo(PLATFORM_ANDROID, ids.getOaid(),
                CacheUtils.getString(Constants.Cache.deviceImeiKey, ""), ids.getAaid(), ids.getVaid(),
                null, Build.DEVICE, Constants.userAgent, ChannelUtils.getChannel(),
                String.valueOf(BaseConstants.versionCode), DeviceUtils.getUniqueDeviceId(), DeviceUtils.getAndroidID(),
                DeviceUtils.getManufacturer(), Build.BRAND, DeviceUtils.getModel(), Build.VERSION.RELEASE);
        RetrofitManager.get().createService(DeviceService.class).reportDevice(device)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<ReportDeviceVO>(new LifecycleProvider()) {
                    @Override
                    public void onSuccess(ReportDeviceVO vo) {
                        // vo may be null. An empty channel or the one already cached is neither
                        // stored nor announced, so each new channel is posted once.
                        String realChannel = vo == null ? null : vo.getAppChannel();
                        if (!TextUtils.isEmpty(realChannel)
                                && !realChannel.equals(CacheUtils.getString(Constants.Cache.appRealChannelKey, null))) {
                            CacheUtils.put(Constants.Cache.appRealChannelKey, realChannel);
                            RxBus.getInstance().postWithContent(Constants.Event.appRealChannelChanged, realChannel);
                        }
                    }

                    @Override
                    public void onFailure(int code, String errMsg) {
                        // A background report; the user is not told.
                        L.log(TAG, "device report failed: " + code + " " + errMsg);
                    }

                    @Override
                    public void onNotLogin() {
                        // Only logged; nothing here retries the report.
                        L.log(TAG, "device report needs a login");
                    }
                });
    }
}
