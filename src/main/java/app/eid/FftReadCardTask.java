/*
 * Runnable that calls FFTEIDReadCardJNI.q() and passes the stored params and listener to t() on
 * the returned object, on whatever thread executes the task.
 */
package app.eid;

import com.cn.froad.clouddecodingsdk.jni.FFTEIDReadCardJNI;
import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.listener.OnEidInitListener;

public final class FftReadCardTask implements Runnable {
    public final EidlinkInitParams params;
    public final OnEidInitListener listener;

    public FftReadCardTask(EidlinkInitParams params, OnEidInitListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void run() {
        FFTEIDReadCardJNI instance = FFTEIDReadCardJNI.q();
        instance.t(this.params, this.listener);
    }
}
