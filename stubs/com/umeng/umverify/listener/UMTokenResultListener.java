// Stand-in for umeng verify (one-tap carrier sign-in, not served here): receives each result as
// the JSON text of a {@link com.umeng.umverify.model.UMTokenRet}.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
