package functions;

import io.reactivex.functions.Consumer;

/**
 * A one-argument callback in the call(T) form, usable wherever a stream wants a Consumer.
 */
public interface Action1<T> extends Consumer<T> {

    void call(T t);

    @Override
    default void accept(T t) {
        call(t);
    }
}
