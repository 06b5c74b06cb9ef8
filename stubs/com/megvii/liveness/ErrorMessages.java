// Stand-in for Megvii MegLive (not served here): the card-read error codes after which the read is
// offered again, with the text shown for each; any other code ends the NFC page.
package com.megvii.liveness;

import java.util.HashMap;
import java.util.Map;

public class ErrorMessages {
    public static final Map<String, String> messages = new HashMap<>();

    static {
        messages.put("F33002", "读卡超时，请重试");
        messages.put("F32001", "网络异常，请重试");
        messages.put("F32002", "网络异常，请重试");
        messages.put("F3F001", "网络异常，请重试");
    }
}
