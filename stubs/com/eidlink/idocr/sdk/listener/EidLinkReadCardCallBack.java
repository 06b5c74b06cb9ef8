// Stand-in for eidlink (com.eidlink.idocr.sdk, NFC ID-card reading service, not served here):
// the card channel a read goes through; no members are called.
package com.eidlink.idocr.sdk.listener;

public interface EidLinkReadCardCallBack {
}
