package app.reactive;

/**
 * A running subscription to an EventStream; unsubscribe stops further events.
 */
public interface StreamSubscription {

    void unsubscribe();

    boolean isUnsubscribed();
}
