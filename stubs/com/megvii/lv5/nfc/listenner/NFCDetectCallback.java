// Stand-in for Megvii MegLive (not served here): the result of an NFC detection.
package com.megvii.lv5.nfc.listenner;

public interface NFCDetectCallback {
    void onResult(int code, String message, String bizToken);
}
