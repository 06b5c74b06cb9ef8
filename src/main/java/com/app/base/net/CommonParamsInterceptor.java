/*
 * OkHttp interceptor that adds a fixed set of client-description headers to every request. The map
 * is built on the first request and reused; device identifiers are added once, only after the
 * "privacy_dlg_showed" flag is true and at least one of oaid or imei is cached. The channel header
 * is re-read whenever AccountHelper has set Constants.channelRefreshPending. Any error while
 * building headers is logged and the request still proceeds with the headers set so far.
 */
package com.app.base.net;

import android.os.Build;
import android.text.TextUtils;

import channel.ChannelUtils;

import com.app.base.constant.Constants;
import com.blankj.utilcode.util.DeviceUtils;
import com.common.lib.common.BaseConstants;
import com.common.lib.common.L;
import com.common.lib.utils.CacheUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommonParamsInterceptor implements Interceptor {

    /**
     * LinkedHashMap keeps insertion order, so headers are applied in the same order on every
     * request.
     */
    private LinkedHashMap<String, String> paramsMap = null;

    /**
     * Becomes true once device identifiers are added; until then every request re-checks the
     * privacy flag and cached ids.
     */
    private boolean init = false;

    /**
     * Returns early on a null builder or map; an empty map adds nothing.
     */
    private void injectParamsIntoHeader(Request.Builder builder, Map<String, String> map) {
        if (builder == null) {
            return;
        }
        if (map == null) {
            return;
        }
        if (map.size() > 0) {
            Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                try {
                    // header() replaces any header of the same name; OkHttp rejects null values or
                    // illegal characters, and catching per entry skips only that header instead of
                    // the rest.
                    builder.header(entry.getKey(), entry.getValue());
                } catch (Exception e) {
                    L.e("22222 add header key : " + entry.getKey() + ", value : " + entry.getValue()
                            + ", error : " + e.getMessage());
                }
            }
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        try {
            if (paramsMap == null) {
                paramsMap = new LinkedHashMap<>(16);
                // os and platform are constant "1"; the other values come from build constants and
                // device info.
                paramsMap.put("os", "1");
                paramsMap.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
                paramsMap.put("packageName", BaseConstants.packageName);
                paramsMap.put("versionCode", String.valueOf(BaseConstants.versionCode));
                paramsMap.put("versionName", BaseConstants.versionName);
                paramsMap.put("channel", ChannelUtils.getChannel());
                paramsMap.put("platform", "1");
                paramsMap.put("bundleName", Constants.userAgent);
                paramsMap.put("manufacturer", DeviceUtils.getManufacturer());
                paramsMap.put("model", DeviceUtils.getModel());
                paramsMap.put("brand", Build.BRAND);
            }

            // 用户 同意 隐私协议 后 再 加入 设备号
            if (!init && paramsMap != null && CacheUtils.getBoolean("privacy_dlg_showed", false)) {
                String oaid = CacheUtils.getString("device_oaid", "");
                String imei = CacheUtils.getString("device_imei", "");
                // If both ids are empty, nothing is added and init stays false, so the check
                // repeats on the next request.
                if (!TextUtils.isEmpty(oaid) || !TextUtils.isEmpty(imei)) {
                    // Both ids are stored even when only one is non-empty.
                    paramsMap.put("oaid", oaid);
                    paramsMap.put("imei", imei);
                    paramsMap.put("deviceId", DeviceUtils.getUniqueDeviceId());
                    paramsMap.put("androidId", CacheUtils.getString("android_id", ""));
                    init = true;
                }
            }

            // Cleared right after refreshing, so the channel is re-read once per user-info save
            // rather than on every request.
            if (Constants.channelRefreshPending) {
                paramsMap.put("channel", ChannelUtils.getChannel());
                Constants.channelRefreshPending = false;
            }

            injectParamsIntoHeader(builder, paramsMap);
        } catch (Exception e) {
            L.e("22222 interceptor error : " + e.getMessage());
        }
        // Proceeding sits outside the try, so a header failure never stops the request itself.
        return chain.proceed(builder.build());
    }
}
