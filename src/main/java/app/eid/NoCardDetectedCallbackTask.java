/*
 * Runnable that reports a no-correct-document result: with a non-null listener it calls b() with
 * code 15925264 and that message, otherwise it does nothing.
 */
package app.eid;

import com.eidlink.idocr.sdk.listener.OnGetResultListener;

/**
 * 处理未检测到正确证件的操作
 */
public class NoCardDetectedCallbackTask implements Runnable {
    public final EidNfcSession reader;
    public final OnGetResultListener listener; // 结果监听器

    public NoCardDetectedCallbackTask(EidNfcSession reader, OnGetResultListener listener) {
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
