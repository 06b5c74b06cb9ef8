// Stand-in for Megvii MegLive (not served here): one liveness session as the screen recorder sees it:
// its settings, the files recorded for it, and how it ends.
package com.megvii.liveness;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.liveness.LivenessHelper;
import app.liveness.MegLiveDetectBaseConfig;
import app.liveness.ReaderHolder;
import app.liveness.RecordFile;

public class LivenessSession {
    public final Object lock = new Object();
    public Context context;
    public MegLiveDetectBaseConfig config;
    public String bizToken;
    public String trackProject = "liveness-sdk";
    /**
     * 1 still, 2 meglive, 3 flash.
     */
    public int livenessType;
    public int mode;
    public boolean recordScreen;
    public String videoPath;
    public List<RecordFile> recordFiles = new ArrayList<>();
    public LocalFileInfo result = new LocalFileInfo();
    public ReaderHolder resultHolder;
    public int errorCode;
    public boolean finished;
    public boolean passed;

    public ReaderHolder getResultHolder() {
        return this.resultHolder;
    }

    public boolean needsVideoRecord() {
        return this.recordScreen;
    }

    /**
     * Whether path is a complete MP4 (ftyp, moov and a trak).
     */
    public boolean checkVideo(String path) {
        try {
            return LivenessHelper.isValidVideoFile(path);
        } catch (IOException e) {
            return false;
        }
    }

    public void notifyError(int errorCode) {
        this.errorCode = errorCode;
        this.passed = false;
        this.finished = true;
    }

    public void onSessionEnd() {
        this.recordFiles.clear();
    }

    public static void onFinished(LivenessSession session, boolean passed) {
        session.passed = passed;
        session.finished = true;
    }

    public static class RecordCallbackImpl implements RecordCallback {
        public final LivenessSession owner;

        public RecordCallbackImpl(LivenessSession owner) {
            this.owner = owner;
        }
    }
}
