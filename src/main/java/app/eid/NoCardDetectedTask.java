package app.eid;

import com.eidlink.idocr.sdk.listener.OnGetResultListener;

/**
 * Behaves the same as NoCardDetectedCallbackTask: run() calls b() on a non-null listener with code
 * 15925264 and the same no-correct-document message.
 */
public class NoCardDetectedTask implements Runnable {
    public final EidNfcSession reader;
    public final OnGetResultListener listener;

    public NoCardDetectedTask(EidNfcSession reader, OnGetResultListener listener) {
        this.reader = reader;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.b(15925264, "FFT_未检测到正确的证件");
        }
    }
}
