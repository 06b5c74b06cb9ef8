/*
 * Hands out increasing int ids starting at 1, unique across threads through an atomic counter.
 */
package app.threading;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {

    public static final AtomicInteger counter = new AtomicInteger(1);

    public static int nextId() {
        return counter.getAndIncrement();
    }

}
