// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the affiliate (taoke) pid an open is credited to.
package com.alibaba.alibcprotocol.param;

public class AlibcTaokeParams {
    public final String pid;

    public AlibcTaokeParams(String pid) {
        this.pid = pid;
    }
}
