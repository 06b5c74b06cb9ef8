// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): where the SDK's init stands: 0 not started,
// 1 running, 2 done, 3 failed.
package com.baichuan.nb_trade.model;

public class InitState {
    public volatile int state;

    public void setState(int state) {
        this.state = state;
    }

    public boolean isInitialing() {
        return state == 1;
    }

    public boolean isInitialized() {
        return state == 2;
    }
}
