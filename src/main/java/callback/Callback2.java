/*
 * Receives a subscription, each value, an error message, and completion.
 */
package callback;

import io.reactivex.disposables.Disposable;

public interface Callback2<T>{

    void onSubscribe(Disposable d);

    void onError(String error);

    void onNext(T value);

    void onComplete();
}
