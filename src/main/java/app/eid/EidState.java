/*
 * Keeps process-wide static flags for init completion and debug mode behind plain getters and
 * setters, and forwards SDK creation to EidSdkFactory.create.
 */
package app.eid;

import com.eidlink.idocr.sdk.EidLinkSE;
import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.listener.OnEidInitListener;

public class EidState {

    public static boolean initDone;
    public static boolean debugMode;

    /**
     * Passes both parameter sets and the listener straight through; this method adds no logic of
     * its own.
     */
    public static EidLinkSE createEidLinkSE(EidlinkInitParams eV400Params, EidlinkInitParams eV200Params, OnEidInitListener eidInitListener) {
        return EidSdkFactory.create(eV400Params, eV200Params, eidInitListener);
    }

    public static boolean isInitDone() {
        return initDone;
    }
    public static boolean isDebugMode() {
        return debugMode;
    }
    public static void setInitDone(boolean b) {
        initDone=b;
    }
    public static void setDebugMode(boolean b) {
        debugMode=b;
    }
}
