// Stand-in for eidlink (com.eidlink.idocr.sdk, NFC ID-card reading service, not served here): the
// outcome of initialising an SE: a with the failure code, or onSuccess.
package com.eidlink.idocr.sdk.listener;

public interface OnEidInitListener {
    void a(int failCode);

    void onSuccess();
}
