// Stand-in for Froad eID cloud decoding (com.cn.froad.clouddecodingsdk, NFC ID-card reading, not served
// here): no native library is loaded and no NFC reader exists here. Init checks its parameters; each read
// runs the app's readcard tasks and ends in the "no card" failure, after the app's own retries.
package com.cn.froad.clouddecodingsdk.jni;

import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcB;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.eidlink.idocr.sdk.bean.EidlinkInitParams;
import com.eidlink.idocr.sdk.listener.EidLinkReadCardCallBack;
import com.eidlink.idocr.sdk.listener.OnEidInitListener;
import com.eidlink.idocr.sdk.listener.OnGetResultListener;
import com.froad.libreadcard.constants.ReadCardType;

import readcard.CardTypeSetTask;
import readcard.IdCardReadTask;
import readcard.PassportReadTask;
import readcard.ReadCardResultTask;

public class FFTEIDReadCardJNI {
    /** Result code of a failed read; ReadCardResultTask retries ID cards on it, then reports it. */
    private static final int CODE_READ_FAILED = 90000009;
    /** The code and message the app itself gives when no card answers (app.eid.NoCardDetectedTask). */
    private static final int ERROR_NO_CARD = 15925264;
    private static final String MESSAGE_NO_CARD = "FFT_未检测到正确的证件";
    /** Init failure code: appId, ip or port missing from the parameters. */
    private static final int ERROR_INIT_PARAMS = -1;

    private static final int CARD_TYPE_ID = 1;
    private static final int CARD_TYPE_TRAVEL = 2;

    private static final FFTEIDReadCardJNI INSTANCE = new FFTEIDReadCardJNI();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnGetResultListener resultListener;
    private OnGetResultListener routeListener;
    private boolean reading;
    private int cardType;
    private int currentType;
    private int readLength;
    private int readCount;
    private Object cardData;
    private String data;
    private String reqId;

    public static FFTEIDReadCardJNI q() {
        return INSTANCE;
    }

    /**
     * Initialises with the parameters: fails with ERROR_INIT_PARAMS when appId or ip is empty or the
     * port is not a port number, else succeeds.
     */
    public void t(EidlinkInitParams params, OnEidInitListener listener) {
        if (listener == null) {
            return;
        }
        if (params == null || TextUtils.isEmpty(params.getAppId()) || TextUtils.isEmpty(params.getIp())
                || params.getPort() <= 0 || params.getPort() > 65535) {
            listener.a(ERROR_INIT_PARAMS);
        } else {
            listener.onSuccess();
        }
    }

    /** Reads an ID card through the app's card channel. */
    public void z(EidLinkReadCardCallBack callBack, OnGetResultListener listener) {
        startRead(callBack, listener, ReadCardType.ID_CARD, new IdCardReadTask(this, callBack));
    }

    /** Reads an ID card through a connected NfcB tag. */
    public void z(NfcB nfcB, OnGetResultListener listener) {
        startRead(nfcB, listener, ReadCardType.ID_CARD, new IdCardReadTask(this, nfcB));
    }

    /** Reads a travel document through a connected IsoDep tag, with its number, birth and expiry dates. */
    public void A(IsoDep isoDep, OnGetResultListener listener, String docNumber, String birthDate, String expiryDate) {
        startRead(isoDep, listener, ReadCardType.TRAVEL_CARD,
                new PassportReadTask(this, isoDep, docNumber, birthDate, expiryDate));
    }

    /** Reads a travel document through the app's card channel. */
    public void A(EidLinkReadCardCallBack callBack, OnGetResultListener listener, String docNumber, String birthDate, String expiryDate) {
        startRead(callBack, listener, ReadCardType.TRAVEL_CARD,
                new PassportReadTask(this, callBack, docNumber, birthDate, expiryDate));
    }

    private void startRead(Object card, OnGetResultListener listener, ReadCardType type, Runnable read) {
        resultListener = listener;
        cardData = card;
        readCount = 0;
        data = null;
        reqId = null;
        reading = true;
        CardTypeSetTask setType = new CardTypeSetTask(this, type);
        Thread worker = new Thread(() -> {
            setType.run();
            read.run();
        }, "FFTEIDReadCard");
        worker.setDaemon(true);
        worker.start();
    }

    /** The card read itself. There is no NFC reader here, so no card answers. */
    public void readIDCard(Object cardData, int cardType, int count) {
        sendMessage(CODE_READ_FAILED, ERROR_NO_CARD, MESSAGE_NO_CARD);
    }

    /** The travel-document read itself. There is no NFC reader here, so no card answers. */
    public void readPassPort(Object cardData, int cardType, String docNumber, String birthDate, String expiryDate) {
        sendMessage(CODE_READ_FAILED, ERROR_NO_CARD, MESSAGE_NO_CARD);
    }

    /** Hands a read step's code to ReadCardResultTask on the main thread. */
    private void sendMessage(int code, int errorCode, String message) {
        mainHandler.post(new ReadCardResultTask(this, code, errorCode, message));
    }

    public void setReadLength(int length) {
        readLength = length;
    }

    public void setCurrentType(int type) {
        currentType = type;
    }

    /** Ends any read: drops both listeners and the card. */
    public void v() {
        resultListener = null;
        routeListener = null;
        cardData = null;
        reading = false;
    }

    // Accessors the app's readcard tasks use.

    public static OnGetResultListener a(FFTEIDReadCardJNI jni) {
        return jni.routeListener;
    }

    public static void b(FFTEIDReadCardJNI jni, OnGetResultListener listener) {
        jni.routeListener = listener;
    }

    public static void c(FFTEIDReadCardJNI jni, int cardType) {
        jni.cardType = cardType;
    }

    public static OnGetResultListener d(FFTEIDReadCardJNI jni) {
        return jni.resultListener;
    }

    public static void e(FFTEIDReadCardJNI jni, OnGetResultListener listener) {
        jni.resultListener = listener;
    }

    public static void f(FFTEIDReadCardJNI jni, boolean reading) {
        jni.reading = reading;
    }

    public static String g(FFTEIDReadCardJNI jni) {
        return jni.data;
    }

    public static String h(FFTEIDReadCardJNI jni) {
        return jni.reqId;
    }

    /** How many times the current card has been read again. */
    public static int i(FFTEIDReadCardJNI jni) {
        return jni.readCount;
    }

    public static void j(FFTEIDReadCardJNI jni) {
        jni.readCount++;
    }

    public static Object k(FFTEIDReadCardJNI jni) {
        return jni.cardData;
    }

    /** The card type of the current read: 1 for an ID card, 2 for a travel document. */
    public static int l(FFTEIDReadCardJNI jni) {
        return jni.cardType;
    }

    public static int m(FFTEIDReadCardJNI jni, ReadCardType type) {
        return type == ReadCardType.TRAVEL_CARD ? CARD_TYPE_TRAVEL : CARD_TYPE_ID;
    }
}
