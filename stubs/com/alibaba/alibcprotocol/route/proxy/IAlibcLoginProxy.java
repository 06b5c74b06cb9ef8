// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): the signed-in Taobao user.
package com.alibaba.alibcprotocol.route.proxy;

import java.util.Map;

public interface IAlibcLoginProxy {
    boolean isLogin();

    Map<String, Object> getUserInfo();
}
