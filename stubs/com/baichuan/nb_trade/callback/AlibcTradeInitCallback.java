// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the outcome of the SDK's init.
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
