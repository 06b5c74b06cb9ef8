// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the outcome of opening a trade page.
package com.alibaba.alibcprotocol.callback;

public interface AlibcTradeCallback {
    void onSuccess(int code, Object result);

    void onFailure(int code, String msg);
}
