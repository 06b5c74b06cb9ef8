/*
 * Base callback for both RxJava Observables and Reactive Streams Subscribers. On subscribe it puts
 * the handle into the shared LifecycleProvider, if one was given, and also into a fresh provider
 * that holds only that handle, then calls onStart with it. onNext and onError do nothing here, and
 * onComplete only sets isCompleted.
 */
package com.common.lib.rx;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class LifecycleObserver<T> implements Observer<T>, Subscriber<T> {
    protected LifecycleProvider disposables;
    protected boolean isCompleted = false;

    public LifecycleObserver() {

    }

    public LifecycleObserver(LifecycleProvider disposable) {
        this.disposables = disposable;

    }

    public void onStart(LifecycleProvider lifecycleProvider) {

    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {

        if (disposables != null) {
            disposables.addDisposable(d);
        }

        // onStart gets its own provider holding just this handle, so a subclass can cancel this
        // one subscription without cancelling everything in the shared provider.
        LifecycleProvider lifecycleProvider = new LifecycleProvider();
        lifecycleProvider.addDisposable(d);

        onStart(lifecycleProvider);


    }

    @Override
    public void onSubscribe(Subscription s) {
        if (disposables != null) {
            disposables.addSubscription(s);
        }

        LifecycleProvider lifecycleProvider = new LifecycleProvider();
        lifecycleProvider.addSubscription(s);

        onStart(lifecycleProvider);

        // This asks for an unbounded number of items, so a Flowable source is never held back; a
        // subclass that overrides this method must request items itself or it will receive none.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(@NonNull T t) {

    }

    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {
        isCompleted = true;
    }
}
