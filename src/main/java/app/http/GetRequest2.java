/*
 * Runs a GET through RxJava: subscribeResult builds the request, calls apiService.get with url and
 * the URL params, maps the body to an ApiResult of the callback's type, applies the thread
 * transformer, the CacheManager transformer for cacheMode and retry, then subscribes a
 * CallbackSubscriber. Callbacks whose raw type is not CacheResult receive only the unwrapped data.
 */
package app.http;

import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.lang.reflect.Type;

import com.zhouyou.http.callback.CallbackProxy;
import com.zhouyou.http.callback.HttpCallback;

import com.zhouyou.http.func.ApiResultFunction;
import com.zhouyou.http.func.CacheResultFunction;
import com.zhouyou.http.func.RetryFunction;

import okhttp3.ResponseBody;

import io.reactivex.disposables.Disposable;

import com.zhouyou.http.subscriber.CallbackSubscriber;

import rx.RxTransformers;

public class GetRequest2 extends BaseRequest<GetRequest2> {
    private <T> Observable<CacheResult<T>> executeCached(Observable observable, CallbackProxy<? extends ApiResult<T>, T> callback) {
        // With no callback the body is typed as a plain ResponseBody.
        Type type = callback != null ? callback.getType() : new TypeToken<ResponseBody>() {
        }.getType();
        Observable mapped = observable.map(new ApiResultFunction<>(type));
        mapped = mapped.compose(shouldTransform ? RxTransformers.alternateTransformer() : RxTransformers.defaultTransformer());
        // retryWhen sits outside the cache transformer, so each retry resubscribes to the whole
        // chain, cache step included, using the retry settings from the constructor.
        return mapped.compose(cacheProvider.transformer(cacheMode, callback.getCallback().getType()))
                .retryWhen(new RetryFunction(retryCount, retryDelay, retryIncreaseDelay));
    }

    public GetRequest2(String url) {
        super(url);
    }

    public <T> Disposable callWithCallback(HttpCallback<T> callback) {
        // The trailing braces make an anonymous CallbackProxy subclass wrapping the plain
        // callback.
        return subscribeResult(new CallbackProxy<ApiResult<T>, T>(callback) {});
    }

    public <T> Disposable subscribeResult(final CallbackProxy<? extends ApiResult<T>, T> callback) {
        // build returns this, so request is this same object, now with its client and service
        // set.
        GetRequest2           request    = build();
        Observable observable = request.apiService.get(url, params.urlParamsMap);
        Observable                   cached        = request.executeCached(observable, callback);
        Type                                  type       = callback.getCallback().getRawType();
        // A callback asking for CacheResult gets the wrapper; any other gets only the inner data
        // via CacheResultFunction.
        if (CacheResult.class != type) {
            return (Disposable) cached.compose(new ObservableTransformer<CacheResult<T>, T>() {
                @Override
                public ObservableSource<T> apply(Observable<CacheResult<T>> upstream) {
                    return upstream.map(new CacheResultFunction<>());
                }
            }).subscribeWith(new CallbackSubscriber<>(context, callback.getCallback()));
        }
        return (Disposable) cached.subscribeWith(new CallbackSubscriber<>(context, callback.getCallback()));
    }
}
