/*
 * Passes each value to handleValue; on error, shows the message as a toast unless isErrorHandled
 * is true or the message is empty, then always calls handleError.
 */
package observer;

import rx.RxObserver;

import util.ToastUtils;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> extends RxObserver<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T value) {
        handleValue(value);
    }

    protected abstract void handleValue(T value);

    @Override
    public void onError(String error) {
        if (!isErrorHandled() && !TextUtils.isEmpty(error)) {
            ToastUtils.show(error);
        }
        handleError(error);
    }

    protected abstract void handleError(String error);

    @Override
    public void onComplete() {

    }

}
