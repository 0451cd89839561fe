// Replacement for RxEasyHttp (com.zhouyou.http, not served here): only the members this app calls.
package com.zhouyou.http.callback;

import com.zhouyou.http.exception.HttpError;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of one request. The result type is read from the subclass's type argument, e.g.
 * {@code new HttpCallback<String>() {...}} asks for String.
 */
public abstract class HttpCallback<T> {

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onSuccess(T t);

    public abstract void onError(HttpError e);

    /** The type argument given by the subclass; String when it cannot be read. */
    public Type getType() {
        Class<?> type = getClass();
        while (type != null && type.getSuperclass() != HttpCallback.class) {
            type = type.getSuperclass();
        }
        if (type != null && type.getGenericSuperclass() instanceof ParameterizedType) {
            Type argument = ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments()[0];
            if (argument instanceof Class || argument instanceof ParameterizedType) {
                return argument;
            }
        }
        return String.class;
    }

    /** The class of getType(), e.g. CacheResult for {@code HttpCallback<CacheResult<Foo>>}. */
    public Type getRawType() {
        Type type = getType();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
    }
}
