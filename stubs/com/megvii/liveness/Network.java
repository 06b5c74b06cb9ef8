// Stand-in for Megvii MegLive (not served here): the HTTP client's reply callback.
package com.megvii.liveness;

public class Network {

    public interface ResponseCallback<T> {
        /**
         * result is the reply body, or null when there was no reply.
         */
        void onResponse(T result);
    }
}
