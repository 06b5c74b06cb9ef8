package com.common.lib.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.reactivestreams.Subscription;

/**
 * Collects stream handles so one cancelAll call can stop every Observable and Flowable registered
 * with it.
 */
public class LifecycleProvider {
    public CompositeDisposable disposables;
    public ArrayList<Subscription> subscriptions;

    public LifecycleProvider() {
        disposables = new CompositeDisposable();
        subscriptions = new ArrayList<>();
    }

    public void addDisposable(Disposable d) {
        disposables.add(d);
    }

    public void addSubscription(Subscription s) {
        subscriptions.add(s);
    }

    /**
     * 取消观察者关系
     */
    public void cancelAll() {

        // Adding to a disposed CompositeDisposable disposes the new item at once, so this check
        // only skips repeat calls.
        if (!disposables.isDisposed()) {
            // 一次断开所有 Disposable
            disposables.dispose();
        }

        // Subscriptions stay in the list after cancel, so a later call cancels them again.
        for (Subscription subscription : subscriptions) {
            subscription.cancel();
        }

    }

    /**
     * Same as cancelAll: handles added afterwards are disposed at once.
     */
    public void dispose() {
        cancelAll();
    }

    /**
     * Cancels every handle held so far and keeps the provider usable for new ones.
     */
    public void clear() {
        disposables.clear();
        for (Subscription subscription : subscriptions) {
            subscription.cancel();
        }
        subscriptions.clear();
    }
}
