// Stand-in for eidlink (com.eidlink.idocr.sdk, NFC ID-card reading service, not served here): the
// outcome of one read: b a failure with its code and message, c a card being read, d the result.
package com.eidlink.idocr.sdk.listener;

import com.eidlink.idocr.sdk.bean.EidlinkResult;

public interface OnGetResultListener {
    void b(int code, String message);

    void c();

    void d(EidlinkResult result);
}
