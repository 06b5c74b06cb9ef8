package com.common.lib.ui.update.type;

/**
 * {@link com.common.lib.ui.update.model.UpdateInfo} 的来源
 */
public enum UpdateFrom {
    /**
     * Records which source an UpdateInfo was obtained from; OTHER covers any source not listed.
     */
    JSON,          // 从 json 字符串中解析得到
    XML,           // 从 xml 字符串中解析得到
    GOOGLE_PLAY,   // 从 google play 中获取
    GITHUB,        // 从 github 中获取
    AMAZON,        // 从 amazon 中获取
    FDROID,        // 从 fdroid 中获取
    PROTOBUF,      // 从 protobuf 字符串中解析得到
    FLATBUFFER,    // 从 flatbuffer字符串中解析得到
    OTHER;         // 其他来源方式
}
