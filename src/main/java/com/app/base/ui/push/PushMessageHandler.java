/*
 * Hooks into Umeng push handling: custom messages are ignored, and notifications are built by the
 * superclass unchanged.
 */
package com.app.base.ui.push;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

public class PushMessageHandler extends UmengMessageHandler {

    public Context context;

    public PushMessageHandler(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void dealWithCustomMessage(final Context context, final UMessage msg) {
    }

    @Override
    public Notification getNotification(Context context, UMessage msg) {

        return super.getNotification(context, msg);
    }
}
