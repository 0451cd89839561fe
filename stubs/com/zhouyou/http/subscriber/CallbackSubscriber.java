// Replacement for RxEasyHttp (com.zhouyou.http, not served here): only the members this app calls.
package com.zhouyou.http.subscriber;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zhouyou.http.callback.HttpCallback;
import com.zhouyou.http.exception.HttpError;

import io.reactivex.observers.DisposableObserver;

/**
 * Passes a stream's events to an HttpCallback: onStart when subscribed (failing at once when the
 * device has no network), onSuccess per value, onError with an HttpError, onCompleted at the end.
 */
public class CallbackSubscriber<T> extends DisposableObserver<T> {

    private final Context context;
    private final HttpCallback<T> callback;

    public CallbackSubscriber(Context context, HttpCallback<T> callback) {
        this.context = context;
        this.callback = callback;
    }

    private boolean isNetworkAvailable() {
        if (context == null) return true;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return true;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    protected void onStart() {
        if (callback != null) callback.onStart();
        if (!isNetworkAvailable()) {
            dispose();
            if (callback != null) {
                callback.onError(new HttpError("No network is available.", HttpError.NETWORK_ERROR));
                callback.onCompleted();
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (callback != null) callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null) callback.onError(HttpError.handle(e));
    }

    @Override
    public void onComplete() {
        if (callback != null) callback.onCompleted();
    }
}
