/*
 * Builds analytics events from page and event enums and sends each one to two places: a server
 * report through StatisticService and a Umeng custom event. The recordEvent methods fill an
 * EventInfo with page, event, a timestamp and optional JSON extras, then pass it to reportEvent.
 * reportEvent wraps it in a one-item BuryingPoint for the server, then copies the same fields into
 * a string map for Umeng on the current Activity. trackEvent, reportError and onEvent call Umeng
 * directly with no server report.
 */
package app.statistic;

import android.app.Activity;
import android.text.TextUtils;

import com.app.base.domain.model.statistic.BuryingPoint;
import com.app.base.domain.model.statistic.DataPoint;
import com.app.base.domain.model.statistic.EventEnum;
import com.app.base.domain.model.statistic.EventInfo;
import com.app.base.domain.model.statistic.ExtraEnum;
import com.app.base.domain.model.statistic.PackageInfo;
import com.app.base.domain.model.statistic.PageEnum;
import com.app.base.domain.service.StatisticService;
import com.app.base.net.callback.SimpleCallBack;
import com.common.lib.rx.RxTransformers;
import com.common.lib.utils.AppInitializer;
import com.common.lib.utils.AppManager;
import com.common.lib.utils.DateUtils;
import com.common.lib.utils.MapUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 埋点管理类
 */
public class BuryingPointUtils {

    /**
     * Sends without waiting. The result goes to the callback, and onFailure is empty, so the
     * caller never learns whether the upload failed.
     */
    public static void sendBuryingPoint(BuryingPoint buryingPoint) {
        StatisticService.service.report(buryingPoint)
                .compose(RxTransformers.applySchedulers())
                .subscribe(new SimpleCallBack<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    /**
     * umeng 基本事件统计
     *
     * @param eventId 事件id
     */
    public static void trackEvent(Activity context, String eventId) {
        // A null or finishing Activity, or an empty event id, drops the event without any call to
        // Umeng.
        if (context != null && !context.isFinishing() && !TextUtils.isEmpty(eventId)) {
            MobclickAgent.onEvent(context, eventId);
        }
    }

    /**
     * umeng 自定义事件统计
     *
     * @param eventId 事件id
     * @param map     参数
     */
    public static void trackEventWithParams(Activity context, String eventId, Map<String, String> map) {
        if (context != null && !context.isFinishing() && !TextUtils.isEmpty(eventId) && map != null) {
            MobclickAgent.onEvent(context, eventId, map);
        }
    }

    /**
     * Sends one event to the server first and to Umeng second. The catch wraps both, so an
     * exception thrown while building the server payload also skips the Umeng call.
     */
    public static void reportEvent(EventInfo eventInfo) {

        try {
            BuryingPoint buryingPoint = new BuryingPoint();
            PackageInfo packageInfo = new PackageInfo();
            // The DataPoint combines the event with package details. The same PackageInfo instance
            // then feeds the Umeng map, so both reports carry identical app fields.
            DataPoint dataPoint = new DataPoint(eventInfo, packageInfo);
            buryingPoint.setUserId(dataPoint.getUserInfo().getUserId());
            List<DataPoint> points = new ArrayList<>();
            points.add(dataPoint);
            buryingPoint.setDataPointList(points);
            sendBuryingPoint(buryingPoint);

            // Keys mirror the EventInfo fields. Values may be null (for example extraInfo when no
            // extras were given), which HashMap accepts.
            Map<String, String> map = new HashMap<String, String>(10);
            map.put("bundleName", packageInfo.getBundleName());
            map.put("appName", packageInfo.getAppName());
            map.put("versionName", packageInfo.getAppVersionName());
            map.put("versionCode", String.valueOf(packageInfo.getAppVersionCode()));
            map.put("eventId", eventInfo.getEventId());
            map.put("eventName", eventInfo.getEventName());
            map.put("eventTime", eventInfo.getEventTime());
            map.put("pageId", eventInfo.getPageId());
            map.put("pageDesc", eventInfo.getPageDesc());
            map.put("extraInfo", eventInfo.getExtraInfo());
            // If no Activity is current or it is finishing, the server report has already gone
            // out, but trackEventWithParams skips Umeng.
            Activity activity = AppManager.getInstance().getCurrentActivity();
            BuryingPointUtils.trackEventWithParams(activity, eventInfo.getEventId(), map);

        } catch (Exception e) {

        }
    }

    /**
     * 记录页面事件 包含附加信息K/V
     */
    public static void recordEventWithExtra(PageEnum pageEnum, EventEnum eventEnum, ExtraEnum extraEnum) {
        // Builds a map with exactly one entry taken from the enum's key and value.
        HashMap<String, Object> hashMap = new HashMap<>(1);
        hashMap.put(extraEnum.getKey(), extraEnum.getValue());
        recordEventWithLevel(pageEnum, eventEnum, hashMap, null);
    }

    /**
     * 记录页面事件 包含多个附加信息
     */
    public static void recordEvent(PageEnum pageEnum, EventEnum eventEnum, Map<String, ?> extraInfo) {
        // Copies into a new HashMap because recordEventWithLevel needs HashMap<String, Object>. A
        // null map stays null, so the event is sent with no extras.
        recordEventWithLevel(pageEnum, eventEnum, extraInfo == null ? null : new HashMap<>(extraInfo), null);
    }

    /**
     * 记录页面事件
     */
    public static void recordEventWithLevel(PageEnum pageEnum, EventEnum eventEnum, HashMap<String, Object> extraInfo, Integer level) {
        EventInfo eventInfo = new EventInfo();
        eventInfo.setPageId(pageEnum.getPageId());
        eventInfo.setPageDesc(pageEnum.getPageDesc());
        eventInfo.setEventId(eventEnum.getEventId());
        eventInfo.setEventName(eventEnum.getEventName());
        // Second-precision time text taken when the event is recorded, not when it is sent.
        eventInfo.setEventTime(DateUtils.formatNowWithPattern("yyyy-MM-dd HH:mm:ss"));
        // Extras are serialised to one JSON string. With null, extraInfo is left unset on the
        // EventInfo.
        if (extraInfo != null) {
            eventInfo.setExtraInfo(MapUtils.toJsonString(extraInfo));
        }
        // Level may be null. Both extra-taking overloads always pass null.
        eventInfo.setLevel(level);
        reportEvent(eventInfo);
    }


    /**
     * 异常日志信息上报
     */
    public static void reportError(String info) {
        // Uses the application context, so it works with no Activity on screen. Anything Umeng
        // throws is swallowed.
        if (!TextUtils.isEmpty(info)) {
            try {
                MobclickAgent.reportError(AppInitializer.getContext(), info);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Umeng 事件统计
     */
    public static void onEvent(String methodNr) {
        // Same guard as reportError: an empty id is skipped and throwables are ignored.
        if (!TextUtils.isEmpty(methodNr)) {
            try {
                MobclickAgent.onEvent(AppInitializer.getContext(), methodNr);
            } catch (Throwable t) {
            }
        }
    }


}
