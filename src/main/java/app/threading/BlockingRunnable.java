/*
 * Lets a caller post work to a Handler and block until it has run, with an optional timeout.
 */
package app.threading;

import android.os.Handler;
import android.os.SystemClock;

/**
 * A special {@link Runnable} which allows the invoker to block until the posted {@link Runnable} has been executed.
 */
public final class BlockingRunnable implements Runnable {
	public final Runnable  delegate;
	public boolean         done;

	public BlockingRunnable(final Runnable delegate) {
		this.delegate = delegate;
	}

	/**
	 * 将当前的Runnable添加到Handler中执行，阻塞当前线程，并且timeout毫秒之后不会继续等待当前的Runnable执行完毕。
	 * ms小于等于0时，完全等待
	 *
	 * @return 如果true表示等待时间内执行完毕，否则我们可以认为是超时
	 */
	public boolean postAndWait(final Handler handler, final long ms) {
		// If the Handler refuses the post, false is returned right away and the caller does not
		// wait.
		if (!handler.post(this))
			return false;
		synchronized (this) {
			if (ms > 0) {
				// The deadline uses uptimeMillis, so changes to the wall clock do not affect the
				// wait.
				final long tm = SystemClock.uptimeMillis() + ms;
				// The loop rechecks done after each wake-up, because wait can return early;
				// interrupts are ignored and the wait goes on.
				while (!done) {
					long restTime = tm - SystemClock.uptimeMillis();
					if (restTime <= 0)
						return false;
					try {
						wait(restTime);
					} catch (final InterruptedException ignored) {
					}
				}
			} else {
				while (!done) {
					try {
						wait();
					} catch (final InterruptedException ignored) {
					}
				}
			}
			return true;
		}
	}

	@Override
	public void run() {
		try {
			delegate.run();
		} finally {
			// The finally block sets done even when the delegate throws, so waiters are always
			// released.
			synchronized (BlockingRunnable.this) {
				done = true;
				BlockingRunnable.this.notifyAll();
			}
		}
	}
}
