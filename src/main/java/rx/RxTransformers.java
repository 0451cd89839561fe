package rx;

import com.zhouyou.http.exception.HttpError;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stream transformers for .compose(...). The method-reference forms (transform, applySchedulers,
 * ...) all run the upstream on the IO scheduler and deliver on the main thread; the two factory
 * forms unwrap the {code, msg, data} envelope of http requests.
 */
public class RxTransformers {

    public static <T> Observable<T> transform(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable<T> applySchedulers(Observable<T> upstream) {
        return transform(upstream);
    }

    public static <T> Observable<T> applyDefault(Observable<T> upstream) {
        return transform(upstream);
    }

    public static <T> Observable<T> responseTransformer(Observable<T> upstream) {
        return transform(upstream);
    }

    public static <T> Observable<T> transformResponse(Observable<T> upstream) {
        return transform(upstream);
    }

    /**
     * Gives the data of a successful result on the main thread, the request itself running on the
     * IO scheduler. A result whose code is not 0 fails the stream with an HttpError carrying the
     * server's msg and code.
     */
    public static <T> ObservableTransformer<ApiResult<T>, T> defaultTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(RxTransformers::unwrap);
    }

    /** Same unwrapping as defaultTransformer, staying on the caller's threads. */
    public static <T> ObservableTransformer<ApiResult<T>, T> alternateTransformer() {
        return upstream -> upstream.map(RxTransformers::unwrap);
    }

    private static <T> T unwrap(ApiResult<T> result) throws HttpError {
        if (!result.isOk()) {
            throw new HttpError(result.getMsg(), result.getCode());
        }
        return result.getData();
    }
}
