// Stand-in for eidlink (com.eidlink.idocr.sdk, NFC ID-card reading service, not served here): the SE
// object that the app's session implements; these are the members that app.eid.EidNfcSession overrides.
package com.eidlink.idocr.sdk;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;

import com.eidlink.idocr.sdk.listener.EidLinkReadCardCallBack;
import com.eidlink.idocr.sdk.listener.EidLogCallBack;
import com.eidlink.idocr.sdk.listener.OnEidOpenListener;
import com.eidlink.idocr.sdk.listener.OnGetEidStatusListener;
import com.eidlink.idocr.sdk.listener.OnGetResultListener;

import app.data.EidData;

/**
 * Declares only abstract methods, with no default bodies, so this stub holds no behaviour of its
 * own and what each call does rests wholly on the class that implements it.
 */
public interface EidLinkSE {
    void a(EidLogCallBack eidLogCallBack);

    void b(String str, String str2, OnGetResultListener onGetResultListener);

    String c(EidData data);

    void d(String str, OnGetResultListener onGetResultListener);

    void e(OnEidOpenListener onEidOpenListener);

    void f(OnGetResultListener onGetResultListener);

    void g(String str, String str2, OnGetResultListener onGetResultListener);

    void h(boolean z);

    void i(int i, EidLinkReadCardCallBack eidLinkReadCardCallBack, OnGetResultListener onGetResultListener);

    void j(boolean z);

    void k(String str, OnGetResultListener onGetResultListener);

    void l(String str, String str2, OnGetResultListener onGetResultListener);

    boolean m(int i);

    void n();

    void o(Context context, boolean z, OnGetEidStatusListener onGetEidStatusListener);

    String p();

    void q(Tag tag, String str, String str2, String str3, boolean z, OnGetResultListener onGetResultListener);

    void r(Intent intent, OnGetResultListener onGetResultListener);

    void release();

    void s(int i, EidLinkReadCardCallBack eidLinkReadCardCallBack, String str, OnGetResultListener onGetResultListener);

    void t(int i, Tag tag, OnGetResultListener onGetResultListener);

    void u(Context context, OnGetEidStatusListener onGetEidStatusListener);

    void v(String str, String str2, String str3, OnGetResultListener onGetResultListener);

    void w(boolean z);

    void x(String str, OnGetResultListener onGetResultListener);

    void y(int i);

    void z(EidLinkReadCardCallBack eidLinkReadCardCallBack, String str, String str2, String str3, boolean z, OnGetResultListener onGetResultListener);

    void A(int i, Intent intent, OnGetResultListener onGetResultListener);

    void B(boolean z);

    void C(Tag tag, String str, String str2, String str3, boolean z, EidLinkReadCardCallBack eidLinkReadCardCallBack, OnGetResultListener onGetResultListener);

    void D(int i);

    void E(Context context, int i);

    void F(Context context);

    void G(Tag tag, OnGetResultListener onGetResultListener);
}
