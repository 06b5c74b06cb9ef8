// Stand-in for Alibaba Baichuan 5 trade/login SDK (not served here): Taobao sign-in. There is no
// Taobao account here: nobody is ever logged in and a login request fails.
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

public class AlibcLogin {
    public static final int ERROR_NO_ACCOUNT = -1;

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_NO_ACCOUNT, "Taobao login is not available");
        }
    }
}
