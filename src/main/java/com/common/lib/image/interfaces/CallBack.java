/*
 * Receives the result of an asynchronous bitmap load: either the decoded Bitmap or the Throwable
 * that ended the load.
 */
package com.common.lib.image.interfaces;

import android.graphics.Bitmap;

public interface CallBack {


    void onSuccess(Bitmap bitmap);

    void onFailure(Throwable e);
}
