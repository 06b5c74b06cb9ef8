// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the channel name for a group and a channel.
package com.baichuan.nb_trade.utils;

public class AlibcBizUtils {

    /**
     * The group followed by the channel; a missing part is left out.
     */
    public static String getChannel(String group, String channel) {
        return (group == null ? "" : group) + (channel == null ? "" : channel);
    }
}
