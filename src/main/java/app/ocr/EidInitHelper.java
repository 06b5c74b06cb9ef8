/*
 * Offers a static createEngine factory that takes init params and a listener; the shown body
 * returns null.
 */
package app.ocr;

import com.eidlink.idocr.sdk.EidLinkSE;
import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.listener.OnEidInitListener;

public class EidInitHelper {
    public static EidLinkSE createEngine(EidlinkInitParams params, OnEidInitListener eidInitListener){
        return null;
    }
}
