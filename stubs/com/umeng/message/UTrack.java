// Stand-in for umeng push (UPush API, not served here): tracks what happened to delivered
// messages; with no push server here the events are counted and logged locally.
package com.umeng.message;

import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    private int clicked;
    private int dismissed;

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public synchronized void trackMsgClick(UMessage msg) {
        clicked++;
        Log.i("UTrack", "message clicked (" + clicked + "): " + (msg == null ? null : msg.title));
    }

    public synchronized void trackMsgDismissed(UMessage msg) {
        dismissed++;
        Log.i("UTrack", "message dismissed (" + dismissed + "): " + (msg == null ? null : msg.title));
    }
}
