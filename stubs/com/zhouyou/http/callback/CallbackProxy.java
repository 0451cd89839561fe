// Replacement for RxEasyHttp (com.zhouyou.http, not served here): only the members this app calls.
package com.zhouyou.http.callback;

import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Wraps a callback and says which envelope type (T, an ApiResult) the body is parsed into before
 * its data reaches the callback.
 */
public abstract class CallbackProxy<T extends ApiResult<R>, R> {

    private final HttpCallback<R> callback;

    public CallbackProxy(HttpCallback<R> callback) {
        this.callback = callback;
    }

    public HttpCallback<R> getCallback() {
        return callback;
    }

    /** The envelope class named by the subclass (ApiResult by default) over the callback's type. */
    public Type getType() {
        Class<?> envelope = ApiResult.class;
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type first = ((ParameterizedType) superType).getActualTypeArguments()[0];
            Type raw = first instanceof ParameterizedType ? ((ParameterizedType) first).getRawType() : first;
            if (raw instanceof Class && ApiResult.class.isAssignableFrom((Class<?>) raw)) {
                envelope = (Class<?>) raw;
            }
        }
        Type dataType = callback != null ? callback.getType() : String.class;
        return TypeToken.getParameterized(envelope, dataType).getType();
    }
}
