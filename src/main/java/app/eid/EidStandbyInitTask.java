/*
 * Runnable that initializes a second, standby eID SDK instance with caller-supplied params and
 * listener and stores it through EidSdkFactory.setStandbyInstance.
 */
package app.eid;

import app.core.AppLog;

import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.listener.OnEidInitListener;

/**
 * 备用初始化异步逻辑
 */
public final class EidStandbyInitTask implements Runnable {
    public final EidlinkInitParams params;
    public final OnEidInitListener listener;

    public EidStandbyInitTask(EidlinkInitParams params, OnEidInitListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void run() {
        EidSdkFactory.setStandbyInstance(EidSdkFacade.init(this.params, this.listener));
        // Runs after the set call, so the logged hash code identifies the instance just stored.
        AppLog.log("CommoneIDSE", "getInstance>>>ststandby:" + EidSdkFactory.getStandbyInstance().hashCode());
    }
}
