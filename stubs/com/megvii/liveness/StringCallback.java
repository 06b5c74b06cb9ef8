// Stand-in for Megvii MegLive (not served here): a text reply.
package com.megvii.liveness;

public interface StringCallback {
    void onResponse(String response);
}
