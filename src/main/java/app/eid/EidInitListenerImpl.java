/*
 * Listener for eID SDK init results that only logs: a() logs the int code it receives, onSuccess()
 * logs a success line, and neither updates any shared state.
 */
package app.eid;

import app.core.AppLog;

import com.eidlink.idocr.sdk.listener.OnEidInitListener;

public class EidInitListenerImpl implements OnEidInitListener {
    public final EidInitTask owner;

    public EidInitListenerImpl(EidInitTask outer) {
        this.owner = outer;
    }

    @Override
    public void a(int failCode) {
        AppLog.log("CommoneIDSE", "EID onFailed() called with: i = [" + failCode + "]");
    }

    @Override
    public void onSuccess() {
        AppLog.log("CommoneIDSE", "EID onSuccess() called");
    }
}
