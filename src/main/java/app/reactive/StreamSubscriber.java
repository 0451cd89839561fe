package app.reactive;

/**
 * Receives the events of an EventStream: each value, then either an error or the end.
 */
public abstract class StreamSubscriber<T> {

    public abstract void onNext(T t);

    public abstract void onError(Throwable e);

    public abstract void onCompleted();
}
