package com.alipay.android.phone.mobilesdk.socketcraft.f.c;

import javax.net.ssl.SSLSocket;

/**
 * SSL socket listener
 * called with each SSL socket and the host it is opened for
 */
public interface b_2 {
    void a(SSLSocket socket, String host);
}
