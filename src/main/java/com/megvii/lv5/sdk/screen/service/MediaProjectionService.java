/*
 * Runs a bound Android service that owns a screen recording: a MediaRecorder, the VirtualDisplay
 * and MediaProjection that go with it, and a callback tied to a liveness session. Clients bind and
 * get a binder that holds only a weak reference to the service. stopRecording stops and releases
 * the recorder. Then, for session modes 12, 14 and 17, it logs tracking events, checks the
 * recorded video and packs the session's record files. It ends by either notifying an error code
 * or finishing the session under the session's lock. onDestroy calls stopRecording before
 * releasing the display and projection and leaving the foreground.
 */
package com.megvii.lv5.sdk.screen.service;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.RequiresApi;

import com.megvii.liveness.LivenessSession;
import com.megvii.liveness.LivenessSession.RecordCallbackImpl;
import com.megvii.liveness.RecordCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.liveness.LivenessHelper;
import app.liveness.PrefsUtils;
import app.liveness.ReaderHolder;
import app.liveness.RecordFile;
import app.liveness.TrackBuffer;
import app.liveness.Tracker;

/**
 * stopRecording reads recording, mediaRecorder, outputFile and callback, and once it has stopped
 * the recorder it clears all four.
 */
public class MediaProjectionService extends Service {
    public static final int IDLE_CODE = 0;

    // 是否进行录屏
    public boolean recording;

    /**
     * Released and set to null in onDestroy, only after stopRecording has run.
     */
    public VirtualDisplay virtualDisplay;
    // file where the record will be saved
    public File outputFile;
    /**
     * stopRecording acts only while this is non-null and recording is true; it is set to null
     * after stop, reset and release, so a second call returns early.
     */
    public MediaRecorder mediaRecorder;
    // callback when record completed
    public RecordCallback callback;
    /**
     * onDestroy stops the projection only while this is false, and leaves it false afterwards.
     */
    public boolean stopped = false;

    public Activity activity;
    public DisplayMetrics displayMetrics;

    public boolean released;
    public MediaProjectionManager projectionManager;
    public MediaProjection mediaProjection = null;

    public MediaProjectionService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder; its weak reference does not by itself keep the service
        // reachable, so clients must handle get() returning null.
        return new MediaProjectionBinder(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onDestroy() {
        // Runs first so the recorder is stopped and the session outcome handled before the display
        // and projection are released.
        stopRecording();

        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }

        if (mediaProjection != null) {
            if (!stopped) {
                mediaProjection.stop();
                mediaProjection = null;
                stopped = false;
            }
        }

        if (projectionManager != null) {
            projectionManager = null;
        }
        // Removes the foreground notification, if any, before the base class finishes destruction.
        stopForeground(true);
        super.onDestroy();
    }

    public static class MediaProjectionBinder extends Binder {
        public WeakReference<MediaProjectionService> service;

        public MediaProjectionBinder(MediaProjectionService service) {
            this.service = new WeakReference<>(service);
        }

    }

    /**
     * Stops the recorder and turns the recording into the session outcome; every owner field is
     * reached through the callback, which is cast to RecordCallbackImpl.
     */
    public void stopRecording() {
        if (!released) {
            if (callback != null) {
                RecordCallbackImpl cb = (RecordCallbackImpl) callback;
            }
        }

        // With no recorder, or when not recording, it returns before the reset at the end, so
        // outputFile, recording and callback keep their values.
        if (mediaRecorder == null) {
            if (callback != null) {
                RecordCallbackImpl cb = (RecordCallbackImpl) callback;
            }
            return;
        }
        if (!recording) {
            if (callback != null) {
                RecordCallbackImpl cb = (RecordCallbackImpl) callback;
            }
            return;
        }
        // Any exception from stop, reset or release is printed and swallowed, so the reference is
        // still cleared and the callback step below still runs.
        try {
            mediaRecorder.stop();
            mediaRecorder.reset();
            mediaRecorder.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaRecorder = null;

        if (callback != null) {
            RecordCallbackImpl cb = (RecordCallbackImpl) callback;
            // Only modes 12, 14 and 17 are post-processed; any other mode goes straight to the
            // field reset below.
            switch (cb.owner.mode) {
                case 12:
                case 14:
                case 17:
                    ReaderHolder holder = cb.owner.getResultHolder();
                    // Without a result holder or a biz token in the config, the video is neither
                    // checked nor packed; if the session needs a video record, a fail event is
                    // logged and the error code becomes 7.
                    if (holder == null || TextUtils.isEmpty(cb.owner.config.bizToken)) {
                        if (cb.owner.needsVideoRecord()) {
                            Tracker.project = cb.owner.trackProject;
                            String bizToken = cb.owner.bizToken;
                            int livenessType = cb.owner.livenessType;
                            JSONObject event;
                            // With tracking off the event stays null, and null is still passed to
                            // TrackBuffer.appendEvents.
                            if (!Tracker.disabled) {
                                try {
                                    event = new JSONObject();
                                    event.put("type", "track");
                                    event.put("project", Tracker.project);
                                    event.put("event_id", UUID.randomUUID().toString());
                                    event.put("time", System.currentTimeMillis());
                                    event.put("event", "scrn_video_detect_fail");
                                    JSONObject properties = new JSONObject();
                                    properties.put("liveness", livenessType);
                                    properties.put("biz_token", bizToken);
                                    properties.put("try_times", 0);
                                    // Pre-increment gives each event the next shared index, e.g.
                                    // eventIndex 4 becomes 5 and 5 is written.
                                    properties.put("index", ++Tracker.eventIndex);
                                    event.put("properties", properties);
                                    Tracker.lastEvent = "scrn_video_detect_fail";
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    event = null;
                                }
                            } else {
                                event = null;
                            }
                            TrackBuffer.appendEvents(event);
                            cb.owner.errorCode = 7;
                        }
                        // A non-zero code is reported only when a result holder exists, otherwise
                        // nothing is notified; code 0 ends the session as finished.
                        if (cb.owner.errorCode != 0) {
                            if (cb.owner.getResultHolder() != null) {
                                cb.owner.notifyError(cb.owner.errorCode);
                            }
                        } else {
                            // Holding the owner's lock makes onFinished and onSessionEnd one step
                            // for other code that synchronizes on it.
                            synchronized (cb.owner.lock) {
                                LivenessSession.onFinished(cb.owner, true);
                                cb.owner.onSessionEnd();
                            }
                        }
                        // Keeps this branch from reaching the video check below.
                        break;
                    }
                    // Tracker.project is set from the owner before every event, so events carry
                    // this session's project.
                    Tracker.project = cb.owner.trackProject;
                    Tracker tracker = Tracker.SingletonHolder.INSTANCE;
                    TrackBuffer.appendEvents(tracker.buildEvent("scrn_video_generate", cb.owner.bizToken, cb.owner.livenessType));
                    // outputFile is dereferenced without a null check, so it must be set whenever
                    // a recorder reaches this point in these modes.
                    cb.owner.videoPath = outputFile.toString();
                    if (!TextUtils.isEmpty(cb.owner.videoPath)) {
                        Tracker.project = cb.owner.trackProject;
                        TrackBuffer.appendEvents(tracker.buildEvent("scrn_video_detect", cb.owner.bizToken, cb.owner.livenessType));
                        // A passing check leads to packing; a failing one logs a fail event and
                        // sets error code 5.
                        boolean checkResult = cb.owner.checkVideo(cb.owner.videoPath);
                        if (checkResult) {
                            Tracker.project = cb.owner.trackProject;
                            TrackBuffer.appendEvents(tracker.buildEvent("scrn_video_detect_pass", cb.owner.bizToken, cb.owner.livenessType));
                            File destDir = new File(cb.owner.context.getFilesDir(), "livenessFile");
                            String destFileName = "";
                            // Type 1 maps to still, 2 to meglive, 3 to flash; any other type keeps
                            // the empty name.
                            switch (cb.owner.livenessType) {
                                case 1:
                                    destFileName = "still";
                                    break;
                                case 2:
                                    destFileName = "meglive";
                                    break;
                                case 3:
                                    destFileName = "flash";
                                    break;
                            }
                            if (cb.owner.needsVideoRecord()) {
                                // 当以录屏模式打包的时候才需要写入录屏视频
                                cb.owner.recordFiles.add(new RecordFile(
                                        cb.owner.videoPath,
                                        "video",
                                        "",
                                        true
                                ));
                            }
                            // With a null or empty list nothing is packed, result.filePath is left
                            // as it was and the error code stays as before.
                            if (cb.owner.recordFiles != null && cb.owner.recordFiles.size() > 0) {
                                try {
                                    // Hands the record files, type name, livenessFile directory
                                    // under app storage, package name and config biz token to
                                    // LivenessHelper; the returned file's path becomes the
                                    // result's file path.
                                    File pkg = LivenessHelper.packRecordFiles(
                                            destFileName,
                                            cb.owner.recordFiles,
                                            destDir.getAbsolutePath(),
                                            "screen_file.megvii",
                                            cb.owner.config.bizToken
                                    );
                                    cb.owner.result.filePath = pkg.getAbsolutePath();
                                    // The video path is passed to PrefsUtils before the raw file
                                    // is deleted.
                                    PrefsUtils.saveVideo(cb.owner.videoPath);
                                    new File(cb.owner.videoPath).delete();
                                } catch (Throwable e) {
                                    cb.owner.errorCode = 7;
                                    Tracker.project = cb.owner.trackProject;
                                    String bizToken = cb.owner.bizToken;
                                    int livenessType = cb.owner.livenessType;
                                    JSONObject event;
                                    if (!Tracker.disabled) {
                                        try {
                                            event = new JSONObject();
                                            event.put("type", "track");
                                            event.put("project", Tracker.project);
                                            event.put("event_id", UUID.randomUUID().toString());
                                            event.put("time", System.currentTimeMillis());
                                            event.put("event", "scrn_video_detect_fail");
                                            JSONObject properties = new JSONObject();
                                            properties.put("liveness", livenessType);
                                            properties.put("biz_token", bizToken);
                                            properties.put("try_times", 0);
                                            properties.put("index", ++Tracker.eventIndex);
                                            event.put("properties", properties);
                                            Tracker.lastEvent = "scrn_video_detect_fail";
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                            event = null;
                                        }
                                    } else {
                                        event = null;
                                    }
                                    TrackBuffer.appendEvents(event);
                                }
                            }
                        } else {
                            Tracker.project = cb.owner.trackProject;
                            TrackBuffer.appendEvents(tracker.buildEvent("scrn_video_detect_fail", cb.owner.bizToken, cb.owner.livenessType));
                            cb.owner.errorCode = 5;
                        }
                    }
                    // Same reporting as the early branch: a non-zero code (5 or 7 from here, or
                    // one already set) goes to notifyError only when a result holder exists, while
                    // 0 finishes the session under the lock.
                    if (cb.owner.errorCode != 0) {
                        if (cb.owner.getResultHolder() != null) {
                            cb.owner.notifyError(cb.owner.errorCode);
                        }
                    } else {
                        synchronized (cb.owner.lock) {
                            LivenessSession.onFinished(cb.owner, true);
                            cb.owner.onSessionEnd();
                        }
                    }
                    break;
            }
        }
        // Cleared only after the recorder was stopped, so a later recording starts without the
        // previous file or callback.
        outputFile = null;
        recording = false;
        callback = null;
    }
}
