// Replacement for Kalle (com.yanzhenjie.kalle, not served here): only the members this app calls.
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Result callback of a request, called on the main thread. The success type is read from the
 * subclass's type argument, e.g. {@code new SimpleCallback<HotBean>() {...}} asks for HotBean.
 */
public abstract class SimpleCallback<S> {

    public abstract void onResponse(SimpleResponse<S, String> response);

    /** Called when the request fails or its body cannot be converted; the cause is set. */
    public void onException(Exception e) {
    }

    Type getSucceedType() {
        Class<?> type = getClass();
        while (type != null && type.getSuperclass() != SimpleCallback.class) {
            type = type.getSuperclass();
        }
        if (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (argument instanceof Class || argument instanceof ParameterizedType) {
                    return argument;
                }
            }
        }
        return String.class;
    }
}
