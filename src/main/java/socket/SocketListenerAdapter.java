/*
 * Implements the b_2 interface's a callback with an empty body, so the call does nothing.
 */
package socket;

import javax.net.ssl.SSLSocket;

public class SocketListenerAdapter implements com.alipay.android.phone.mobilesdk.socketcraft.f.c.b_2 {
    @Override
    public void a(SSLSocket socket, String host) {
        // Intentionally does nothing
    }
}
