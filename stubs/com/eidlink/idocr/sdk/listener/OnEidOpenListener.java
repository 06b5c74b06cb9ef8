// Stand-in for eidlink (com.eidlink.idocr.sdk, NFC ID-card reading service, not served here):
// the outcome of opening the SE; no members are called.
package com.eidlink.idocr.sdk.listener;

public interface OnEidOpenListener {
}
