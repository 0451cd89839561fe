// Replacement for RxEasyHttp (com.zhouyou.http, not served here): only the members this app calls.
package com.zhouyou.http.cache.model;

/**
 * A value together with whether it came from the cache.
 */
public class CacheResult<T> {

    public boolean isFromCache;
    public T data;

    public CacheResult() {
    }

    public CacheResult(boolean isFromCache, T data) {
        this.isFromCache = isFromCache;
        this.data = data;
    }

    @Override
    public String toString() {
        return "CacheResult{isFromCache=" + isFromCache + ", data=" + data + '}';
    }
}
