/*
 * Shows a resend countdown for a message code. start() runs a one-second RxJava interval on the
 * main thread that rewrites the text on each tick, while reset() and stop() dispose the shared
 * LifecycleProvider and restore the default send text. The isCountDowning flag does two jobs: it
 * blocks a second start() while a run is active, and when cleared from outside through
 * setCountDowning(false) it ends the run on the next tick.
 */
package com.app.base.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.base.R;
import com.common.lib.rx.LifecycleObserver;
import com.common.lib.rx.LifecycleProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;

import java.util.concurrent.TimeUnit;

public class CountDownTextView extends AppCompatTextView {

  private static final int DEFAULT_COUNT = 60;

  private int count = DEFAULT_COUNT;
  /**
   * True from start() until reset(); start() returns early while it is set.
   */
  private boolean isCountDowning = false;
  private LifecycleProvider disposables;

  public CountDownTextView(Context context) {
    super(context);
  }

  public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public static boolean isCountDowningView(CountDownTextView countDownTextView) {
    return countDownTextView.isCountDowning;
  }

  public boolean isCountDowning() {
    return isCountDowning;
  }

  /**
   * Disposes and drops the provider so the next start() creates a fresh one, then restores the
   * default send-code text.
   */
  public void reset() {
    if (disposables != null) {
      disposables.dispose();
      disposables = null;
    }
    count = DEFAULT_COUNT;
    isCountDowning = false;
    setText(R.string.default_send_msg_code);
  }

  public void setCountDowning(boolean countDowning) {
    isCountDowning = countDowning;
  }

  public void start() {
    // Stops repeated taps from starting a second interval alongside the first.
    if (isCountDowning) {
      return;
    }

    count = DEFAULT_COUNT;
    isCountDowning = true;

    if (disposables == null) {
      disposables = new LifecycleProvider();
    }

    // Emits the values 1 through 60, the first at once and then one per second. The text shows 60
    // minus the value, so 59 on the first tick and 0 on the last, after which onComplete resets
    // the view.
    Observable.intervalRange(1, DEFAULT_COUNT, 0, 1, TimeUnit.SECONDS)
    .observeOn(AndroidSchedulers.mainThread())
    .subscribe(new LifecycleObserver<Long>(disposables) {
      @Override
      public void onNext(@NonNull Long aLong) {
        super.onNext(aLong);
        // Cleared by setCountDowning(false), which makes the next tick end the countdown
        // instead of updating the text; reset() disposes the timer.
        if (isCountDowningView(CountDownTextView.this)) {
          CountDownTextView.this.setText(CountDownTextView.this.getResources().getString(
              R.string.default_resend_msg_code, DEFAULT_COUNT - aLong));
        } else {
          onComplete();
        }
      }

      @Override
      public void onComplete() {
        super.onComplete();
        CountDownTextView.this.reset();
      }
    });
  }

  /**
   * This dispose runs before reset(), so reset's own null check then finds nothing left to
   * dispose.
   */
  public void stop() {
    if (disposables != null) {
      disposables.dispose();
      disposables = null;
    }
    reset();
  }

}
