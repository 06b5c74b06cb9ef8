/*
 * Binds an Exchanger to the thread that created it. The checked exchange overrides throw a
 * RuntimeException when they are called from any other thread. The unchecked variants skip that
 * check, which lets a partner thread meet the owner at the exchange point.
 */
package app.threading;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ThreadBoundExchanger<V> extends Exchanger<V> {
    public final long ownerThreadId;
    public final String ownerThreadName;

    /**
     * The owner is whichever thread runs this constructor, so the exchanger must be built on the
     * thread meant to use the checked calls.
     */
    public ThreadBoundExchanger() {
        super();
        ownerThreadId = Thread.currentThread().getId();
        ownerThreadName = Thread.currentThread().getName();
    }

    @Override
    public V exchange(V value) throws InterruptedException {
        final long tid = Thread.currentThread().getId();
        // The thread check runs before super.exchange, so a caller on a different thread fails at
        // once and never blocks or gives up a value.
        if (tid != ownerThreadId) {
            throw new RuntimeException("you must call exchange in the thread id:" + tid + " thread name:" + ownerThreadName);
        }
        return super.exchange(value);
    }

    @Override
    public V exchange(V value, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        final long tid = Thread.currentThread().getId();
        if (tid != ownerThreadId) {
            throw new RuntimeException("you must call exchange in the thread id:" + tid + " thread name:" + ownerThreadName);
        }
        return super.exchange(value, timeout, unit);
    }

    /**
     * No owner check is made here; any thread may call this, for example the counterpart that
     * pairs with the owner's checked exchange.
     */
    public V exchangeUnchecked(V value) throws InterruptedException {
        return super.exchange(value);
    }

    public V exchangeUncheckedTimed(V value, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return super.exchange(value, timeout, unit);
    }
}
