/*
 * Declares a contract for handing off Runnable and Callable work: five methods return nothing,
 * four return a Future, and four return a ScheduledFuture. The scheduled ones take a delay, or an
 * initial delay plus a period or delay, with a TimeUnit. These are the same parameter shapes as
 * ScheduledExecutorService's schedule, scheduleAtFixedRate and scheduleWithFixedDelay.
 */
package com.alipay.android.phone.mobilesdk.socketcraft.f.d;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Unified management for thread pools, extensions, etc.
public interface b_2 {

    void a(Runnable command);

    void c(Runnable command);

    void d(Runnable command);

    void e(Runnable command);

    public Future<?> f(Runnable command);

    public Future<?> g(Runnable command);

    public void h(Runnable command);

    public Future<?> i(Runnable command);

    public ScheduledFuture<?> j(Runnable command, long delay, TimeUnit unit);

    public ScheduledFuture<?> k(Runnable command, long initialDelay, long period, TimeUnit unit);

    public ScheduledFuture<?> l(Runnable command, long initialDelay, long delay, TimeUnit unit);

    public <V> ScheduledFuture<V> b(Callable<V> command, long delay, TimeUnit unit);

    public <T> Future<T> m(Callable<T> task);
}
