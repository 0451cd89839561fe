package callback;

import o00Ooo0.o000000O_2;

/**
 * Stream-style callbacks whose errors arrive as strings rather than Throwables.
 */
public interface Callback2<T>{

    void onSubscribe(o000000O_2 d);

    void onError(String error);

    void onNext(T value);

    void onComplete();
}
