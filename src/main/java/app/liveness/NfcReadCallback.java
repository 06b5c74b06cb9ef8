/*
 * Receives the card reader's result through a and turns it into activity state, track events and,
 * on success, a request-id bind post. Each call checks that the activity is NFC-ready, drops the
 * result once readFinished is set, stores the status and then branches. START adds a detect event
 * once and posts 1202 on entry. Any other non-success status adds a fail event and hands the error
 * code to the activity. SUCCESS marks the read finished, adds a success event and parses msg for
 * the id. previousStatus is written last, so the START branch compares against the status from the
 * prior call.
 */
package app.liveness;

import android.content.Context;
import android.text.TextUtils;

import com.froad.froadeid.base.libs.core.ReadInfoType;
import com.froad.froadeid.base.libs.sdk.ReadCardInfoCallBack;
import com.froad.libreadcard.constants.ReadCardStatus;
import com.megvii.liveness.ClientInfo;
import com.megvii.lv5.nfc.guild.NFCDetectActivity;
import com.megvii.liveness.RequestConfig;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class NfcReadCallback implements ReadCardInfoCallBack {
    public final NFCDetectActivity activity;

    public NfcReadCallback(NFCDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(ReadCardStatus status, ReadInfoType type, String errorCode, String msg) {
        String message = "startRead>>>readResult() called with: state = [" + status + "], errcode = [" + errorCode + "], msg = [" + msg + "]";
        // Splits the message into chunks of 2000 characters; the chunks are not used
        int length = message.length();
        int start = 0;
        int end = 2000;
        for (int chunk = 0; chunk < 100; chunk++) {
            if (length <= end) {
                message.substring(start, length);
                break;
            }
            message.substring(start, end);
            start = end;
            end = end + 2000;
        }
        // When the activity is not NFC-ready, 1205 is posted and neither status field is updated.
        if (!this.activity.isNfcReady()) {
            NFCDetectActivity.postState(this.activity, 1205);
            return;
        }
        // While readFinished is set the result is dropped, and neither status is updated.
        if (this.activity.readFinished) {
            return;
        }
        // cardStatus is set before the branches, so it follows every status that passes both
        // checks, while previousStatus changes only at the end.
        this.activity.cardStatus = status;
        JSONObject event = null;
        if (status == ReadCardStatus.START) {
            // Tracker.lastEvent holds the name of the last event built, so repeated START calls
            // add only one detect event until lastEvent changes.
            if (!"nfc_detect_card".equals(Tracker.lastEvent)) {
                String bizToken = this.activity.bizToken;
                try {
                    JSONObject properties = new JSONObject();
                    properties.put("biz_token", bizToken);
                    // eventIndex is incremented before it is stored, so each built event gets the
                    // next index.
                    properties.put("index", ++Tracker.eventIndex);
                    JSONObject json = new JSONObject();
                    json.put("type", "track");
                    json.put("project", Tracker.project);
                    json.put("event_id", UUID.randomUUID().toString());
                    json.put("time", System.currentTimeMillis());
                    json.put("event", "nfc_detect_card");
                    json.put("properties", properties);
                    Tracker.lastEvent = "nfc_detect_card";
                    event = json;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // If building the JSON throws, event stays null and that null is what appendEvents
                // receives.
                TrackBuffer.appendEvents(event);
            }
            // previousStatus still holds the previous status here, so 1202 is sent only when moving into START
            // from another state.
            if (this.activity.previousStatus != ReadCardStatus.START) {
                NFCDetectActivity.postState(this.activity, 1202);
            }
        } else if (status != ReadCardStatus.SUCCESS) {
            Tracker tracker = Tracker.SingletonHolder.INSTANCE;
            String bizToken = this.activity.bizToken;
            try {
                JSONObject properties = new JSONObject();
                properties.put("biz_token", bizToken);
                properties.put("index", ++Tracker.eventIndex);
                JSONObject json = new JSONObject();
                json.put("type", "track");
                json.put("project", Tracker.project);
                json.put("event_id", UUID.randomUUID().toString());
                json.put("time", System.currentTimeMillis());
                // The event name comes from formatError with the error code, while lastEvent
                // records only the plain name.
                json.put("event", tracker.formatError("nfc_detect_fail", errorCode));
                json.put("properties", properties);
                Tracker.lastEvent = "nfc_detect_fail";
                event = json;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackBuffer.appendEvents(event);
            // handleErrorCode runs whether or not the event could be built.
            this.activity.handleErrorCode(errorCode);
        } else {
            // readFinished is set first, so later callbacks are dropped by the check above while
            // the bind is pending.
            NFCDetectActivity.setReadFinished(this.activity, true);
            String bizToken = this.activity.bizToken;
            try {
                JSONObject properties = new JSONObject();
                properties.put("biz_token", bizToken);
                properties.put("index", ++Tracker.eventIndex);
                JSONObject json = new JSONObject();
                json.put("type", "track");
                json.put("project", Tracker.project);
                json.put("event_id", UUID.randomUUID().toString());
                json.put("time", System.currentTimeMillis());
                json.put("event", "nfc_read_card_success");
                json.put("properties", properties);
                Tracker.lastEvent = "nfc_read_card_success";
                event = json;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackBuffer.appendEvents(event);
            NFCDetectActivity detectActivity = this.activity;
            // Without a colon in msg there is no request id, so readFinished is cleared and no bind request
            // is sent.
            if (TextUtils.isEmpty(msg) || !msg.contains(":")) {
                this.activity.readFinished = false;
            } else {
                String reqId = null;
                try {
                    // With several colons, parts[1] ends at the second colon. A msg such as "a:"
                    // splits into one piece, so parts[1] throws and readFinished is cleared.
                    String[] parts = msg.split(":");
                    String part = parts[1];
                    // Takes the text after the first colon, drops its first character and its last
                    // two. For example ' "ab"}' becomes "ab". A short part throws and clears readFinished.
                    reqId = part.substring(1, part.length() - 2);
                } catch (Throwable th) {
                    this.activity.readFinished = false;
                }
                // reqId stays null when parsing threw, and then no post is made.
                if (reqId != null) {
                    RequestConfig client = RequestConfig.getInstance();
                    Context context = detectActivity.getApplicationContext();
                    String host = detectActivity.host;
                    String token = detectActivity.bizToken;
                    String source = detectActivity.source;
                    ReqIdBindCallback callback = new ReqIdBindCallback(detectActivity);
                    HashMap params = new HashMap();
                    params.put("biz_token", token);
                    params.put("nfc_reqid", reqId);
                    params.put("nfc_source", source);
                    HashMap headers = new HashMap();
                    headers.put("User-Agent", new ClientInfo(context).getUserAgent());
                    // The post goes to host plus the bind path, with 2000 as the third argument,
                    // the token, id and source as params and the client's user agent as a header.
                    client.post(context, host + "/faceid/v5/sdk/nfc/reqid/bind", 2000, params, headers, callback);
                }
            }
        }
        // This is reached on every branch except the two early returns, so the next START check
        // sees this call's status.
        this.activity.previousStatus = status;
    }
}
