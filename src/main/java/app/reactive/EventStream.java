package app.reactive;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * A small event stream over an RxJava Observable, handing events to a StreamSubscriber and
 * returning a StreamSubscription to stop it.
 */
public class EventStream<T> {

    private final Observable<T> source;

    private EventStream(Observable<T> source) {
        this.source = source;
    }

    /**
     * 0, 1, 2, ... the first after initialDelay, then one every period, until unsubscribed.
     */
    public static EventStream<Long> interval(long initialDelay, long period, TimeUnit unit) {
        return new EventStream<>(Observable.interval(initialDelay, period, unit));
    }

    /** Runs the stream's work on the given scheduler. */
    public EventStream<T> subscribeOn(Scheduler scheduler) {
        return new EventStream<>(source.subscribeOn(scheduler));
    }

    public StreamSubscription subscribe(final StreamSubscriber<? super T> subscriber) {
        final Disposable disposable = source.subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
        return new StreamSubscription() {
            @Override
            public void unsubscribe() {
                disposable.dispose();
            }

            @Override
            public boolean isUnsubscribed() {
                return disposable.isDisposed();
            }
        };
    }
}
