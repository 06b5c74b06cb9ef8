/*
 * Implements the EidLinkSE interface on top of FFTEIDReadCardJNI.q(), leaving most interface
 * methods empty or returning null or false. init queues an FftReadCardTask on TaskExecutor and
 * hands back the one static session, so every caller of init shares it. Intents go through r (or
 * A) into G, and tags go through t into G, which reads over NfcB. q reads over IsoDep, and z and C
 * pass a read callback straight to FFTEIDReadCardJNI. When G or q cannot get a connected
 * technology, they post a task carrying the listener on TaskExecutor instead of reading.
 */
package app.eid;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcB;

import com.cn.froad.clouddecodingsdk.jni.FFTEIDReadCardJNI;
import com.eidlink.idocr.sdk.EidLinkSE;
import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.listener.EidLinkReadCardCallBack;
import com.eidlink.idocr.sdk.listener.EidLogCallBack;
import com.eidlink.idocr.sdk.listener.OnEidInitListener;
import com.eidlink.idocr.sdk.listener.OnEidOpenListener;
import com.eidlink.idocr.sdk.listener.OnGetEidStatusListener;
import com.eidlink.idocr.sdk.listener.OnGetResultListener;

import app.core.AppLog;
import app.core.TaskExecutor;

import java.io.IOException;

public class EidNfcSession implements EidLinkSE {

    /**
     * Shared session object; init returns this same reference rather than creating a new one.
     */
    public static EidNfcSession INSTANCE = new EidNfcSession();

    public static final String EMPTY_STRING = "";

    /**
     * Queues the task and returns at once, so the session can reach the caller before the queued
     * work has run; the listener is handed to the task, not called here.
     */
    public static EidLinkSE init(EidlinkInitParams initParams, OnEidInitListener onEidInitListener) {
        TaskExecutor.getInstance().execute(new FftReadCardTask(initParams, onEidInitListener));
        return INSTANCE;
    }
    /**
     * Fixed string; nothing here queries FFTEIDReadCardJNI.
     */
    public static String getVersion(){
        return "2.0.0";
    }

    @Override
    public void a(EidLogCallBack eidLogCallBack) {

    }

    @Override
    public void b(String str, String str2, OnGetResultListener onGetResultListener) {

    }

    @Override
    public String c(app.data.EidData data) {
        return null;
    }

    @Override
    public void d(String str, OnGetResultListener onGetResultListener) {

    }

    @Override
    public void e(OnEidOpenListener onEidOpenListener) {

    }

    @Override
    public void f(OnGetResultListener onGetResultListener) {

    }

    @Override
    public void g(String str, String str2, OnGetResultListener onGetResultListener) {

    }

    @Override
    public void h(boolean z) {

    }

    @Override
    public void i(int i, EidLinkReadCardCallBack eidLinkReadCardCallBack, OnGetResultListener onGetResultListener) {
        // The int argument is ignored; the callback and listener go to FFTEIDReadCardJNI.q().z
        // unchanged.
        FFTEIDReadCardJNI.q().z(eidLinkReadCardCallBack, onGetResultListener);
    }

    @Override
    public void j(boolean z) {

    }

    @Override
    public void k(String str, OnGetResultListener onGetResultListener) {

    }

    @Override
    public void l(String str, String str2, OnGetResultListener onGetResultListener) {

    }

    @Override
    public boolean m(int i) {
        return false;
    }

    @Override
    public void n() {

    }

    @Override
    public void o(Context context, boolean z, OnGetEidStatusListener onGetEidStatusListener) {

    }

    @Override
    public String p() {
        return null;
    }

    @Override
    public void q(Tag tag, String str, String str2, String str3, boolean z, OnGetResultListener onGetResultListener) {
        // IsoDep.get yields null when the tag lacks IsoDep; a failed connect is only printed, and
        // the isConnected check below decides what happens next.
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep != null && !isoDep.isConnected()) {
            try {
                isoDep.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (isoDep != null && isoDep.isConnected()) {
            // Raises the transceive timeout to 15000 ms, then passes the three strings to
            // FFTEIDReadCardJNI.q().A in the order they arrive.
            isoDep.setTimeout(15000);
            FFTEIDReadCardJNI.q().A(isoDep, onGetResultListener, str, str2, str3);
            // Returning here keeps the no-card task from being posted after a read has been handed
            // over.
            return;
        }
        TaskExecutor.getInstance().post(new NoCardDetectedCallbackTask(this, onGetResultListener));
    }

    @Override
    public void r(Intent intent, OnGetResultListener onGetResultListener) {
        // Only ACTION_TECH_DISCOVERED intents are handled; any other action returns without
        // calling the listener.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            AppLog.log(EMPTY_STRING, "onNewIntent: " + tag);
            G(tag, onGetResultListener);
        }
    }

    @Override
    public void release() {
        FFTEIDReadCardJNI.q().v();
    }

    @Override
    public void s(int i, EidLinkReadCardCallBack eidLinkReadCardCallBack, String str, OnGetResultListener onGetResultListener) {

    }

    @Override
    public void t(int i, Tag tag, OnGetResultListener onGetResultListener) {
        G(tag, onGetResultListener);
    }

    @Override
    public void u(Context context, OnGetEidStatusListener onGetEidStatusListener) {
    }

    @Override
    public void v(String str, String str2, String str3, OnGetResultListener onGetResultListener) {
    }

    @Override
    public void w(boolean z) {
    }

    @Override
    public void x(String str, OnGetResultListener onGetResultListener) {
    }

    @Override
    public void y(int i) {
        // Forwards the read length unchanged; no range is checked here.
        FFTEIDReadCardJNI.q().setReadLength(i);
    }

    @Override
    public void z(EidLinkReadCardCallBack eidLinkReadCardCallBack, String str, String str2, String str3, boolean z, OnGetResultListener onGetResultListener) {
        // The boolean argument is ignored; the callback, listener and three strings go to
        // FFTEIDReadCardJNI.q().A.
        FFTEIDReadCardJNI.q().A(eidLinkReadCardCallBack, onGetResultListener, str, str2, str3);
    }

    @Override
    public void A(int i, Intent intent, OnGetResultListener onGetResultListener) {
        r(intent, onGetResultListener);
    }

    @Override
    public void B(boolean z) {

    }

    @Override
    public void C(Tag tag, String str, String str2, String str3, boolean z, EidLinkReadCardCallBack eidLinkReadCardCallBack, OnGetResultListener onGetResultListener) {
        // The Tag is never used: C relies entirely on the callback path in z.
        z(eidLinkReadCardCallBack, str, str2, str3, z, onGetResultListener);
    }

    @Override
    public void D(int i) {

    }

    @Override
    public void E(Context context, int i) {

    }

    @Override
    public void F(Context context) {

    }

    @Override
    public void G(Tag tag, OnGetResultListener onGetResultListener) {
        // Reads over NfcB rather than IsoDep as q does, and sets no timeout; connect failures are
        // printed and fall through to the no-card task below.
        NfcB nfcB = NfcB.get(tag);
        if (nfcB != null && !nfcB.isConnected()) {
            try {
                nfcB.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (nfcB != null && nfcB.isConnected()) {
            FFTEIDReadCardJNI.q().z(nfcB, onGetResultListener);
        } else
            TaskExecutor.getInstance().post(new NoCardDetectedTask(this, onGetResultListener));
    }
}
