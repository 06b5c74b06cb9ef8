/*
 * Runs an Android countdown that writes the whole seconds left into a TextView on each tick and
 * blanks it on finish. The view is held only weakly, and once it has been collected the timer
 * cancels itself instead of updating. A halfway listener fires at most once from onTick, and
 * onFinish drops it.
 */
package com.megvii.liveness;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountdownTextTimer extends CountDownTimer {

    public WeakReference<TextView> textViewRef;
    public long totalMillis; //总时长(ms)

    /**
     * Notified when the countdown reaches its halfway point
     */
    public HalfwayListener halfwayListener = null;

    public void cancelTimer() {
        this.cancel();
    }

    public interface HalfwayListener {
        void onHalfway();
    }

    public CountdownTextTimer(TextView tvCountdown, long millisInFuture, long countDownInterval, HalfwayListener halfwayListener) {
        super(millisInFuture, countDownInterval);

        this.textViewRef = new WeakReference<>(tvCountdown);
        this.totalMillis = millisInFuture;
        this.halfwayListener = halfwayListener;
    }


    @Override
    public void onFinish() {
        // When the view is still alive, the text is cleared and the listener released; otherwise
        // the timer is cancelled.
        TextView textView = textViewRef.get();
        if(textView != null) {
            textView.setText("");
            halfwayListener = null;
        } else {
            this.cancel();
        }

    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(textViewRef.get() == null) {
            this.cancel();
            return;
        }
        // Integer division truncates, so 2999 ms left shows "0s" only below 1000; 2999 shows "2s".
        textViewRef.get().setText(millisUntilFinished/1000 + "s");
        this.millisRemaining = millisUntilFinished;

        // Fires on the first tick at or past the halfway point. The listener is cleared first,
        // so it fires only once.
        if(halfwayListener != null && millisUntilFinished*2 <= totalMillis) {
            // Example: with totalMillis 10000, the first tick with 5000 ms or less remaining fires
            // it.
            HalfwayListener listener = halfwayListener;
            halfwayListener = null;
            listener.onHalfway();
        }
    }

    /**
     * Holds the value from the last tick and stays 0 until the first tick runs.
     */
    public long millisRemaining;


}
