/*
 * Gives static helpers for location lookup and for checking download domains. requestLocation
 * picks a live-update provider and checks permission. It then answers callBackId through the given
 * interface, either at once from a last-known fix or later from a one-shot update. Each answer is
 * reverse-geocoded into a LocationInfo and sent as JSON. checkDownloadDomain matches a URL's host
 * against the cached app config's allowed domains through isHostInDomain. It posts the outcome on
 * the event bus and returns it.
 */
package location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.common.lib.common.L;
import com.common.lib.message.RxBus;
import com.common.lib.utils.AppInitializer;
import com.common.lib.utils.CacheUtils;
import com.common.lib.utils.LocationUtils;
import com.common.lib.utils.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.zenvezo.jk.domain.App2JsInfo;
import com.zenvezo.jk.domain.App2JsInfo.LocationInfo;
import com.zenvezo.jk.domain.AppConfigVO;
import com.zenvezo.jk.domain.event.DownloadEvent;
import com.zenvezo.jk.ui.h5.App2JsInterface;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

public class LocationHelper {
    /**
     * True when either the GPS or the network provider is enabled; the passive provider is not
     * considered.
     */
    public static boolean isLocationEnabled() {
        LocationManager locationManager = getLocationManager();

        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static LocationManager getLocationManager() {
        return (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Returns whether url's host falls under one of the configured download domains; isDownload
     * only picks the action label of the posted event.
     */
    public static boolean checkDownloadDomain(String url, boolean isDownload) {
        AppConfigVO appConfig = CacheUtils.getObject("app_config", AppConfigVO.class);
        String downloadDomain = "";
        try {
            // A malformed URL is printed and leaves the host empty, which makes the result false.
            downloadDomain = new URL(url).getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        boolean isWhiteDomain = false;
        // A missing config or an empty domain list also gives false without trying any domain.
        if (!TextUtils.isEmpty(downloadDomain)
                && ObjectUtils.isNotEmpty(appConfig)
                && ObjectUtils.isNotEmpty(appConfig.getDownloadDomains())) {
            for (String domain : appConfig.getDownloadDomains()) {
                if (isHostInDomain(downloadDomain, domain)) {
                    isWhiteDomain = true;
                    break;
                }
            }
        }
        // The event is posted on every call, whether allowed or not: the action label says
        // download or open store, and the outcome label says success or forbidden.
        RxBus.getInstance().postWithContent("download2",
                new DownloadEvent(url, isDownload ? "下载" : "打开商店", isWhiteDomain ? "成功" : "禁止"));
        L.log("isWhiteDomain" + (isWhiteDomain ? "白名单" : "非白名单，禁止下载/打开") + url);

        return isWhiteDomain;
    }

    /**
     * Matches host against one configured domain, either exactly or as a subdomain, ignoring case.
     */
    private static boolean isHostInDomain(String host, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        // Only the domain is trimmed; both are lowercased with Locale.ROOT so the result does not
        // depend on the device locale.
        String h = host.toLowerCase(Locale.ROOT);
        String d = domain.trim().toLowerCase(Locale.ROOT);
        // A leading dot is dropped, so ".x.y" and "x.y" match the same hosts; a domain of just "."
        // then becomes empty and matches nothing.
        if (d.startsWith(".")) {
            d = d.substring(1);
        }
        if (d.isEmpty()) {
            return false;
        }
        // The suffix includes the dot: host "a.x.y" matches domain "x.y", but "ax.y" does not.
        return h.equals(d) || h.endsWith("." + d);
    }

    /**
     * Sends one result for callBackId: a cached fix if any provider has one, otherwise the first
     * live update, or a failure status if registering for updates throws.
     */
    @SuppressLint("MissingPermission")
    public static void requestLocation(App2JsInterface jsInterface, String callBackId) {
        // 获取地理位置管理器
        LocationManager locationManager = getLocationManager();

        // 获取当前可用的位置控制器
        List<String> list = locationManager.getProviders(true);

        // Used only for live updates; the last-known lookups below try providers in their own
        // order.
        String PROVIDER;

        // The live-update provider is chosen in this order: network, then GPS, then passive.
        // Passive is used only when neither network nor GPS is listed.
        if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            PROVIDER = LocationManager.NETWORK_PROVIDER;// 获取地理位置信息来源
        } else if (list.contains(LocationManager.GPS_PROVIDER)) {
            PROVIDER = LocationManager.GPS_PROVIDER;// 获取地理位置信息来源
        } else {
            PROVIDER = LocationManager.PASSIVE_PROVIDER;// 获取地理位置信息来源
        }

        // Either fine or coarse permission is enough; with neither, a toast is shown and no result
        // is sent for callBackId.
        if (!XXPermissions.isGranted(AppInitializer.getApp(), Manifest.permission.ACCESS_FINE_LOCATION) &&
                !XXPermissions.isGranted(AppInitializer.getApp(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            ToastUtils.show("请开启 GPS 和 网络 权限");
            return;
        }

        // 尝试获取地理位置信息
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);


        // Cached fixes are tried GPS first, then network, then passive, unlike the live-provider
        // order.
        if (location == null) {
            // 网络位置
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

        if (location == null) {
            // 被动(其他应用更新过的位置)
            location = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        }

        // Address fields are filled only when reverse geocoding returns an address; otherwise the
        // result carries just latitude and longitude.
        if (location != null) {
            Address address = LocationUtils.getAddress(location.getLatitude(), location.getLongitude());

            LocationInfo locationInfo = new LocationInfo(location.getLatitude(), location.getLongitude());
            if (address != null) {
                locationInfo.setName(address.getFeatureName());
                locationInfo.setThoroughfare(address.getThoroughfare());
                locationInfo.setSubThoroughfare(address.getSubThoroughfare());
                locationInfo.setLocality(address.getLocality());
                locationInfo.setAdministrativeArea(address.getAdminArea());
                locationInfo.setSubAdministrativeArea(address.getSubAdminArea());
                locationInfo.setPostalCode(address.getPostalCode());
            }

            // 当前可获得定位
            App2JsInfo<LocationInfo> app2JsInfo = new App2JsInfo<>(locationInfo);
            // The wrapped LocationInfo is serialised with Gson and sent as the result for
            // callBackId.
            jsInterface.sendResult(callBackId, GsonUtils.toJson(app2JsInfo));
        } else {
            // No provider has a cached fix, so the result waits for a live update from PROVIDER.
            try {
                // Updates arrive at most every 1000 ms with no minimum distance. The listener is
                // removed on the first update, so only one result is sent for the callBackId.
                locationManager.requestLocationUpdates(PROVIDER, 1000, 0, new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        locationManager.removeUpdates(this);
                        L.e("onLocationChanged latitude : " + location.getLatitude() +
                                " , longitude : " + location.getLongitude());

                        // Builds the result exactly as the cached-fix branch does, from the fresh
                        // location.
                        Address address = LocationUtils.getAddress(location.getLatitude(), location.getLongitude());

                        LocationInfo locationInfo = new LocationInfo(location.getLatitude(), location.getLongitude());
                        if (address != null) {
                            locationInfo.setName(address.getFeatureName());
                            locationInfo.setThoroughfare(address.getThoroughfare());
                            locationInfo.setSubThoroughfare(address.getSubThoroughfare());
                            locationInfo.setLocality(address.getLocality());
                            locationInfo.setAdministrativeArea(address.getAdminArea());
                            locationInfo.setSubAdministrativeArea(address.getSubAdminArea());
                            locationInfo.setPostalCode(address.getPostalCode());
                        }

                        // 当前可获得定位
                        App2JsInfo<LocationInfo> app2JsInfo = new App2JsInfo<>(locationInfo);
                        jsInterface.sendResult(callBackId, GsonUtils.toJson(app2JsInfo));
                    }
                });
            } catch (Exception ex) {
                // Any exception thrown while registering is reported to the same callBackId as a
                // failure status carrying the exception message.
                jsInterface.sendResult(callBackId, GsonUtils.toJson(new App2JsInfo<String>(App2JsInfo.STATUS_FAIL, ex.getMessage())));
            }
        }
    }

}
