/*
 * Receives a token string together with a Result value in one call.
 */
package com.megvii.liveness;

public interface ResultCallback {
    void onResult(String token, Result result);

}
