// Replacement for RxEasyHttp (com.zhouyou.http, not served here): only the members this app calls.
package com.zhouyou.http.func;

import com.zhouyou.http.cache.model.CacheResult;

import io.reactivex.functions.Function;

/**
 * Unwraps a CacheResult to its data.
 */
public class CacheResultFunction<T> implements Function<CacheResult<T>, T> {

    @Override
    public T apply(CacheResult<T> cacheResult) {
        return cacheResult.data;
    }
}
