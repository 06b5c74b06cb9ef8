// Stand-in for eidlink (com.eidlink.idocr.sdk, NFC ID-card reading service, not served here):
// the SE's log sink; no members are called.
package com.eidlink.idocr.sdk.listener;

public interface EidLogCallBack {
}
