/*
 * Creates Retrofit service proxies that share the HttpClientHolder client, Gson conversion and
 * RxJava 2 call adapters. It also runs an Observable and delivers its results on the Android main
 * thread. executeRequest first checks connectivity through ContentGate and, when offline, only
 * shows a toast. Otherwise the work runs on the io scheduler, and each item or error goes to the
 * optional ResultCallback.
 */
package app.network;

import com.file.function.MyApp2;
import com.file.function.StringDecryptor;

import io.reactivex.Observable;
import io.reactivex.Observer;

import app.image2.ContentGate;
import app.image2.ToastUtils;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestHelper {
    /**
     * Encoded toast text; executeRequest hands all 11 entries to StringDecryptor.decodeShorts.
     */
    private static final short[] shortKeys = {30964, 31097, 18856, 21578, 29325, 1929, -29614, 28517, 24640, 30964, 31097};

    public static <T> T createService(Class<T> cls) {
        // Builds a new Retrofit on each call; the base URL comes from api.ApiRequests.baseOf
        // applied to AppConstants.baseUrl.
        return new Retrofit.Builder().baseUrl(api.ApiRequests.baseOf(AppConstants.baseUrl)).addConverterFactory(GsonConverterFactory.create()).client(HttpClientHolder.getHttpClient()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(cls);
    }

    public static <T> T createService(Class<T> cls, String str) {
        // str is used as given, so Retrofit needs it to end with a slash.
        return new Retrofit.Builder().baseUrl(str).addConverterFactory(GsonConverterFactory.create()).client(HttpClientHolder.getHttpClient()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(cls);
    }

    public static <T> void executeRequest(Observable<T> observable, final ResultCallback<T> resultCallback) {
        // When offline nothing is subscribed, so the callback gets neither onSuccess nor onFail.
        if (!ContentGate.isNetworkAvailable(MyApp2.Companion.getContext())) {
            ToastUtils.showToastOnMainThread(StringDecryptor.decodeShorts(shortKeys, 0, 11, 1957));
        } else {
            // doOnDispose runs a CipherUtils action when the subscription is disposed, and
            // observeOn moves the callbacks onto the main thread.
            observable.subscribeOn(Schedulers.io()).doOnDispose(new CipherUtils()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<T>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onNext(T t) {
                    // A null callback is allowed and results are dropped; each emitted item
                    // reaches onSuccess.
                    if (resultCallback != null) {
                        resultCallback.onSuccess(t);
                    }
                }

                @Override
                public void onError(Throwable th) {
                    // onFail receives no throwable, so this printed trace is the only record of
                    // the cause.
                    th.printStackTrace();
                    if (resultCallback != null) {
                        resultCallback.onFail();
                    }
                }
            });
        }
    }

    public static void init() {
        try {
            initInternal();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static void initInternal() throws Exception {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface ResultCallback<T> {
        void onFail();

        void onSuccess(T t);
    }
}
