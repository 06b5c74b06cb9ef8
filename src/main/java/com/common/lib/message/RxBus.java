/*
 * Carries string-tagged events between components through one shared PublishSubject held by a
 * process-wide singleton. post and postWithContent wrap a tag and optional content in an Event and
 * push it into the subject. The observe methods filter that stream by tag. listen and listenTags
 * subscribe a callback whose lifetime is tied to a LifecycleProvider. Because the subject is a
 * PublishSubject, a subscriber only sees events posted after it subscribes; nothing is replayed.
 */
package com.common.lib.message;

import com.common.lib.rx.LifecycleObserver;
import com.common.lib.rx.LifecycleProvider;
import com.common.lib.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    /**
     * toSerialized makes onNext safe to call from several threads at once, since posts from any
     * thread go through this one subject.
     */
    public Subject<Event<?>> events = PublishSubject.<Event<?>>create().toSerialized();

    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed RxBus.
     */
    public static volatile RxBus instance = null;

    public interface EventListener<T> {
        void onEvent(Event<T> event);
    }

    public static class Event<T> {
        public String tag;
        public T content;

        public Event(String tag, T content) {
            this.tag = tag;
            this.content = content;

        }

        /**
         * Event tags must be non-null: every filter calls equals on the event's tag, so a null tag
         * would throw inside the filter.
         */
        public static String tagOf(Event event) {
            return event.tag;
        }

        public T getContent() {
            return content;
        }
        public String getTag() {
            return tag;
        }

        @Override
        public String toString() {
            return "Event{" +
                    "tag='" + tag + '\'' +
                    ", content=" + content +
                    '}';
        }
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * Sends an event whose content is null, which suits listeners that only need the tag, such as
     * observeTags and listenTags, which deliver the whole Event.
     */
    public void post(String tag) {
        postWithContent(tag, null);
    }

    public <T> void postWithContent(String tag, T content) {
        events.onNext(new Event<>(tag, content));
    }

    public <T> Observable<T> observe(final String tag) {
        return events.filter(new Predicate<Event<?>>() {
            @Override
            public boolean test(@NonNull Event<?> event) throws Exception {
                if (Event.tagOf(event).equals(tag)) {
                    return true;
                }
                return false;
            }
        }).map(new Function<Event<?>, T>() {
            @Override
            public T apply(@NonNull Event<?> event) throws Exception {
                // Unchecked cast: if the posted content is not a T, the ClassCastException appears
                // where the subscriber uses the value, not here.
                return (T) event.getContent();
            }
        }).compose(RxTransformers.applySchedulers());
    }

    /**
     * Same filtering and mapping as observe, but the caller picks the delivery scheduler instead
     * of the shared transformer.
     */
    public <T> Observable<T> observeOnScheduler(final String tag, Scheduler scheduler) {
        return events.filter(new Predicate<Event<?>>() {
            @Override
            public boolean test(@NonNull Event<?> event) throws Exception {
                if (Event.tagOf(event).equals(tag)) {
                    return true;
                }
                return false;
            }
        }).map(new Function<Event<?>, T>() {
            @Override
            public T apply(@NonNull Event<?> event) throws Exception {
                return (T) event.getContent();
            }
        }).observeOn(scheduler);
    }

    /**
     * An event passes if its tag equals any of the given tags; with no tags nothing passes.
     */
    public Observable<Event<?>> observeTags(final String... tags) {
        return events.filter(new Predicate<Event<?>>() {
            @Override
            public boolean test(@NonNull Event<?> event) throws Exception {
                for (String tag : tags) {
                    if (Event.tagOf(event).equals(tag)) {
                        return true;
                    }
                }
                return false;
            }
        }).compose(RxTransformers.applySchedulers());
    }


    /**
     * Passes the single tag as a one-element varargs array, so both methods share one filter.
     */
    public <T> void listen(EventListener<T> listener, LifecycleProvider lifecycleProvider,String tag) {
        listenTags(listener, lifecycleProvider,tag);
    }

    public <T> void listenTags(final EventListener<T> listener, LifecycleProvider lifecycleProvider, final String... tags) {
        events.filter(new Predicate<Event<?>>() {
            @Override
            public boolean test(@NonNull Event<?> event) throws Exception {
                for (String tag : tags) {
                    if (Event.tagOf(event).equals(tag)) {
                        return true;
                    }
                }
                return false;
            }
        }).compose(RxTransformers.applySchedulers()).subscribe(new LifecycleObserver<Event<?>>(lifecycleProvider) {
            @Override
            public void onNext(@NonNull Event<?> event) {
                // A null listener is allowed; events are then still received but dropped.
                if (listener != null) {
                    listener.onEvent((Event<T>) event);
                }
            }
        });
    }

}
