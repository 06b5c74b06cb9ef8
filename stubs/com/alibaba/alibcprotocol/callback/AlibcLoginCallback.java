// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the outcome of a Taobao login.
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {
    void onSuccess(String openId, String nickName);

    void onFailure(int code, String msg);
}
