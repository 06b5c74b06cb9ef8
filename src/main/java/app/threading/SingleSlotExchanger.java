/*
 * Turns exchange into a one-shot slot. It ignores its argument, returns the value set through
 * setValue, then clears that value, so a repeat call returns null.
 */
package app.threading;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;

public class SingleSlotExchanger<V> extends Exchanger<V> {
    public V value;

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) {
        // The timeout and unit are ignored, and the call never blocks.
        return exchange(value);
    }

    @Override
    public V exchange(V x) {
        try {
            return value;
        } finally {
            value = null;
        }
    }

    public void setValue(V value) {
        this.value = value;
    }

}
