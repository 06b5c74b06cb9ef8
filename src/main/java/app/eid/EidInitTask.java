/*
 * Runnable that initializes the eID SDK with the stored params, passing a logging listener, and
 * stores the returned instance through EidSdkFactory.setInstance.
 */
package app.eid;

import com.eidlink.idocr.sdk.bean.EidlinkInitParams;

/**
 * 初始化异步逻辑
 */
public final class EidInitTask implements Runnable {
    public final EidlinkInitParams params;

    public EidInitTask(EidlinkInitParams params) {
        this.params = params;
    }

    public void run() {
        EidSdkFactory.setInstance(EidSdkFacade.init(params, new EidInitListenerImpl(this)));
    }
}
