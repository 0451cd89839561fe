// Replacement for RxEasyHttp (com.zhouyou.http, not served here): only the members this app calls.
package com.zhouyou.http.func;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.model.ApiResult;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.functions.Function;
import okhttp3.ResponseBody;

/**
 * Reads a response body into an ApiResult. The wanted type is an ApiResult over the data type
 * (or the data type alone). A String data type gets the whole body text; a ResponseBody data type
 * gets the body itself, unread; other types are parsed from the {code, msg, data} envelope, or
 * from the bare JSON when the body is not such an envelope.
 */
public class ApiResultFunction<T> implements Function<ResponseBody, ApiResult<T>> {

    private static final Gson GSON = new Gson();
    private final Type type;

    public ApiResultFunction(Type type) {
        this.type = type;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ApiResult<T> apply(ResponseBody body) throws Exception {
        Class<?> envelope = ApiResult.class;
        Type dataType = type;
        if (type instanceof ParameterizedType) {
            Type raw = ((ParameterizedType) type).getRawType();
            if (raw instanceof Class && ApiResult.class.isAssignableFrom((Class<?>) raw)) {
                envelope = (Class<?>) raw;
                dataType = ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        if (dataType instanceof ParameterizedType && ((ParameterizedType) dataType).getRawType() == CacheResult.class) {
            dataType = ((ParameterizedType) dataType).getActualTypeArguments()[0];
        }
        if (dataType == ResponseBody.class) {
            ApiResult<T> result = (ApiResult<T>) envelope.getDeclaredConstructor().newInstance();
            result.setData((T) body);
            return result;
        }
        String json;
        try {
            json = body.string();
        } finally {
            body.close();
        }
        if (dataType == String.class || dataType == CharSequence.class) {
            ApiResult<T> result = (ApiResult<T>) envelope.getDeclaredConstructor().newInstance();
            result.setData((T) json);
            return result;
        }
        ApiResult<T> result;
        try {
            result = GSON.fromJson(json, TypeToken.getParameterized(envelope, dataType).getType());
        } catch (JsonParseException e) {
            result = null;
        }
        if (result == null || result.getData() == null && result.getMsg() == null) {
            // Not an envelope: the body is the data itself.
            Object data = GSON.fromJson(json, dataType);
            result = (ApiResult<T>) envelope.getDeclaredConstructor().newInstance();
            result.setData((T) data);
        }
        return result;
    }
}
