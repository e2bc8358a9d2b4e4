package com.cynonor.meganovel.utils.rxbus;

import android.os.Handler;
import android.os.Looper;

import com.cynonor.meganovel.utils.BusEvent;
import com.cynonor.meganovel.utils.LogUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Event bus on RxJava 2. BusEvents go to every {@link #toObservable()} subscriber. Other objects
 * travel under a tag to the callbacks subscribed for that tag and the callback's type; the last
 * one of each tag and type is kept until removeSticky, so a screen opened right after the post
 * (the unlock pages) still gets it when it subscribes. Callbacks run on the main thread: a post
 * from the main thread is delivered at once, one from another thread is handed to the main looper.
 */
public class RxBus {

    private static volatile RxBus instance;

    private final Subject<BusEvent> busEvents = PublishSubject.<BusEvent>create().toSerialized();
    private final Subject<TagMessage> tagged = PublishSubject.<TagMessage>create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();
    private final List<TagMessage> stickies = new ArrayList<>();

    public static RxBus getDefault() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) instance = new RxBus();
            }
        }
        return instance;
    }

    /** Receives each BusEvent posted with {@link #post}. */
    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final class TagMessage {
        final Object event;
        final String tag;

        TagMessage(Object event, String tag) {
            this.event = event;
            this.tag = tag == null ? "" : tag;
        }

        boolean matches(String tag, Class<?> type) {
            return this.tag.equals(tag == null ? "" : tag) && (type == null || type.isInstance(event));
        }
    }

    private Handler mainHandler;

    /** Runs the delivery now on the main thread, else posts it there. */
    private void onMain(Runnable delivery) {
        Looper main = Looper.getMainLooper();
        if (main == null || main.isCurrentThread()) {
            delivery.run();
            return;
        }
        synchronized (this) {
            if (mainHandler == null) mainHandler = new Handler(main);
        }
        mainHandler.post(delivery);
    }

    public Observable<BusEvent> toObservable() {
        return busEvents;
    }

    /** Posts a BusEvent to the event stream; any other object goes out under the empty tag. */
    public void post(Object event) {
        if (event instanceof BusEvent) {
            onMain(() -> busEvents.onNext((BusEvent) event));
        } else if (event != null) {
            post(event, "");
        }
    }

    /** Keeps the object for its tag and type and hands it to the tag's subscribers. */
    public void post(Object event, String tag) {
        if (event == null) return;
        synchronized (stickies) {
            Iterator<TagMessage> it = stickies.iterator();
            while (it.hasNext()) {
                if (it.next().matches(tag, event.getClass())) it.remove();
            }
            stickies.add(new TagMessage(event, tag));
        }
        TagMessage message = new TagMessage(event, tag);
        onMain(() -> tagged.onNext(message));
    }

    public void postWithTag(Object event, String tag) {
        post(event, tag);
    }

    public void postSticky(Object event, String tag) {
        post(event, tag);
    }

    public void removeSticky(Object event, String tag) {
        synchronized (stickies) {
            Iterator<TagMessage> it = stickies.iterator();
            while (it.hasNext()) {
                TagMessage m = it.next();
                if (m.matches(tag, null) && (event == null || m.event == event || m.event.equals(event))) {
                    it.remove();
                }
            }
        }
    }

    /** The callback first gets the kept object of the tag, if any, then each new one. */
    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        Class<?> type = callbackType(callback);
        Object sticky = null;
        synchronized (stickies) {
            for (TagMessage m : stickies) {
                if (m.matches(tag, type)) sticky = m.event;
            }
        }
        Disposable d = tagged.filter(m -> m.matches(tag, type))
                .subscribe(m -> deliver(callback, m.event), e -> LogUtils.e("RxBus: " + e.getMessage()));
        add(subscriber, d);
        if (sticky != null) deliver(callback, sticky);
    }

    public <T> void subscribeSticky(Object subscriber, String tag, Callback<T> callback) {
        subscribe(subscriber, tag, callback);
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.remove(subscriber);
        }
        if (disposables != null) disposables.dispose();
    }

    private void add(Object subscriber, Disposable d) {
        synchronized (subscriptions) {
            CompositeDisposable c = subscriptions.get(subscriber);
            if (c == null) {
                c = new CompositeDisposable();
                subscriptions.put(subscriber, c);
            }
            c.add(d);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(Callback<T> callback, Object event) {
        try {
            callback.onEvent((T) event);
        } catch (ClassCastException e) {
            LogUtils.e("RxBus: wrong type " + event.getClass().getName());
        }
    }

    /** The T of an anonymous Callback&lt;T&gt;, or null when it cannot be read. */
    private static Class<?> callbackType(Callback<?> callback) {
        Type type = callback.getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
            if (arg instanceof Class) return (Class<?>) arg;
        }
        return null;
    }
}
