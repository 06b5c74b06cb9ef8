/*
 * Static entry point that forwards init to EidNfcSession unchanged and returns the shared session
 * it gives back.
 */
package app.eid;

import com.eidlink.idocr.sdk.EidLinkSE;
import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.listener.OnEidInitListener;

public class EidSdkFacade {

    public static EidLinkSE init(EidlinkInitParams initParams, OnEidInitListener onEidInitListener) {
         return EidNfcSession.init(initParams, onEidInitListener);
    }

}
