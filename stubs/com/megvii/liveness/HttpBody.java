// Stand-in for Megvii MegLive (not served here): a request body handed to the HTTP client.
package com.megvii.liveness;

import java.io.InputStream;

public interface HttpBody {
    void close();

    InputStream getContent();

    long getContentLength();
}
