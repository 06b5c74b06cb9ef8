package app.liveness;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Track events waiting for upload: the run's events and, apart, those of a rejected repeat start.
 * A null event (one that failed to build) is not kept.
 */
public class TrackBuffer {
    public static JSONArray events = new JSONArray();
    public static JSONArray retryEvents = new JSONArray();
    public static String pendingTag = "";
    public static String retryTag = "";
    /**
     * The event data last handed out by getEvents.
     */
    public static String data;

    public static void appendEvents(JSONObject event) {
        // Every method here locks on the class, so appends and reads never interleave.
        synchronized (TrackBuffer.class) {
            if (event != null) {
                // Events are kept in arrival order.
                events.put(event);
            }
        }
    }

    public static void appendRetryEvents(JSONObject event) {
        synchronized (TrackBuffer.class) {
            if (event != null) {
                retryEvents.put(event);
            }
        }
    }

    public static String getEvents() {
        synchronized (TrackBuffer.class) {
            // Hands out a snapshot and also keeps it in data; the buffer itself is not emptied.
            data = events.toString();
            return data;
        }
    }

    public static String getRetryEventsData() {
        synchronized (TrackBuffer.class) {
            return retryEvents.toString();
        }
    }
}
