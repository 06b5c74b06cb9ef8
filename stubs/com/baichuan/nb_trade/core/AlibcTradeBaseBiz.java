// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the channel trade opens are credited to.
package com.baichuan.nb_trade.core;

public class AlibcTradeBaseBiz {
    public static String channel;

    public static void setChannel(String channel) {
        AlibcTradeBaseBiz.channel = channel;
    }
}
