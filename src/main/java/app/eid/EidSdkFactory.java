package app.eid;

import com.eidlink.idocr.sdk.EidLinkSE;
import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.listener.OnEidInitListener;

/**
 * Holds the two SE objects: the main one, built from the V400 parameters, and the standby one,
 * built from the V200 parameters.
 */
public class EidSdkFactory {
    private static volatile EidLinkSE instance;
    private static volatile EidLinkSE standbyInstance;

    /**
     * Builds the main SE (its init result is only logged) and the standby SE (its init result goes
     * to the listener), and gives the main one.
     */
    public static EidLinkSE create(EidlinkInitParams v400Params, EidlinkInitParams v200Params, OnEidInitListener listener) {
        new EidInitTask(v400Params).run();
        new EidStandbyInitTask(v200Params, listener).run();
        return instance;
    }

    public static void setInstance(EidLinkSE se) {
        instance = se;
    }

    public static void setStandbyInstance(EidLinkSE se) {
        standbyInstance = se;
    }

    public static EidLinkSE getStandbyInstance() {
        return standbyInstance;
    }
}
