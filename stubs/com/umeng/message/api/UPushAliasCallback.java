// Stand-in for umeng push (UPush API, not served here): the outcome of an alias change.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
