package com.alipay.android.phone.mobilesdk.socketcraft.f.b;

import core.EidSdkManager;
import core.SocketMessage;

/**
 * Message Listener
 * when receive msg,callback
 */
public interface b_2 {
    /**
     * Callback when a frame is received
     * @param frame
     */
    public void b(EidSdkManager frame);

    /**
     * Callback the complete information received
     * @param msg The message was received
     */
    public void a(SocketMessage msg);
}
