/*
 * Builds JSON analytics event objects. The static fields project, lastEvent, eventIndex and
 * disabled are shared by every instance, and SingletonHolder supplies one shared instance. Each
 * builder stamps type, project, a random UUID event_id, the current time in milliseconds and the
 * event name. buildIndexedTrackEvent and buildEvent both pre-increment the shared eventIndex and
 * record lastEvent. A failing JSON put is printed and the builder returns null, so callers must
 * handle null. formatError turns a level and a code into a category label.
 */
package app.liveness;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class Tracker {

    /**
     * Copied into every event and profile object. It stays empty until assigned.
     */
    public static String project = "";
    public static String lastEvent = "";
    /**
     * Starts at 0 and is pre-incremented, so the first indexed event carries index 1. Nothing in
     * this class resets it.
     */
    public static int eventIndex;
    /**
     * While set, buildEvent builds nothing and returns null.
     */
    public static boolean disabled;

    /**
     * Unlisted codes fall to decode_error. For example, ("E", "F33002") gives
     * "E:user_timeout_F33002" and ("E", "X1") gives "E:decode_error_X1". A null em_code makes the
     * string switch throw NullPointerException.
     */
    public final String formatError(String em_level, String em_code) {
        String type;
        switch (em_code) {
            case "F31001":
            case "F31002":
            case "F31003":
            case "F31004":
            case "F31007":
            case "F33004":
                type = "system_quit";
                break;
            case "F33002":
                type = "user_timeout";
                break;
            case "F32001":
            case "F32002":
            case "F3F001":
                type = "network_error";
                break;
            case "F30004":
            case "F30005":
            case "F30010":
                type = "not_support";
                break;
            default:
                type = "decode_error";
                break;
        }
        return em_level + ":" + type + "_" + em_code;
    }

    /**
     * The caller supplies the index. This method neither advances eventIndex, sets lastEvent nor
     * checks disabled.
     */
    public JSONObject buildTrackEvent(String eventName, String bizToken, int index) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("type", "track");
            obj.put("project", project);
            String micro = UUID.randomUUID().toString();
            obj.put("event_id", micro);
            long time = System.currentTimeMillis();
            obj.put("time", time);
            obj.put("event", eventName);
            JSONObject properties = new JSONObject();
            properties.put("biz_token", bizToken);
            properties.put("index", index);
            obj.put("properties", properties);
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    // 构建头信息的 profile_set 事件
    public JSONObject buildProfileSet(Map<String, Object> headMap) {
        try {
            // The header map's entries become the properties object. The event is always typed
            // profile_set and named nfc_set_header.
            JSONObject obj = new JSONObject(headMap);
            JSONObject main = new JSONObject();
            main.put("properties", obj);
            long time = System.currentTimeMillis();
            main.put("time", time);
            String type = "profile_set";
            main.put("type", type);
            main.put("project", project);
            String microsecond = UUID.randomUUID().toString();
            main.put("event_id", microsecond);
            String event = "nfc_set_header";
            main.put("event", event);
            return main;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public JSONObject buildIndexedTrackEvent(String eventName, String bizToken) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("type", "track");
            obj.put("project", project);
            String micro = UUID.randomUUID().toString();
            obj.put("event_id", micro);
            long time = System.currentTimeMillis();
            obj.put("time", time);
            obj.put("event", eventName);
            JSONObject properties = new JSONObject();
            properties.put("biz_token", bizToken);
            // This pre-increment shares the counter with buildEvent, so the two methods' indexes
            // interleave in one sequence.
            properties.put("index", ++eventIndex);
            obj.put("properties", properties);
            // lastEvent changes only after the object is fully built, so a failed put leaves it
            // unchanged. Because the increment comes earlier, the counter has still advanced.
            Tracker.lastEvent = eventName;
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds a liveness track event for livenessType, with try_times 0 and the next shared index,
     * and records it as lastEvent. Returns null while tracking is disabled or if a put fails.
     */
    public JSONObject buildEvent(String eventName, String bizToken, int livenessType) {
        // The check comes before the increment, so events skipped while disabled use up no index.
        if (disabled) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject();
            obj.put("type", "track");
            obj.put("project", project);
            obj.put("event_id", UUID.randomUUID().toString());
            obj.put("time", System.currentTimeMillis());
            obj.put("event", eventName);
            JSONObject properties = new JSONObject();
            properties.put("liveness", livenessType);
            properties.put("biz_token", bizToken);
            properties.put("try_times", 0);
            properties.put("index", ++eventIndex);
            obj.put("properties", properties);
            Tracker.lastEvent = eventName;
            return obj;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * INSTANCE is created once, when SingletonHolder is first accessed.
     */
    public static final class SingletonHolder {
        public static final Tracker INSTANCE = new Tracker();
    }

}
