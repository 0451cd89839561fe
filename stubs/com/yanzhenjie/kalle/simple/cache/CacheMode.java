// Replacement for Kalle (com.yanzhenjie.kalle, not served here): only the members this app calls.
package com.yanzhenjie.kalle.simple.cache;

/**
 * How a request uses the cache store.
 */
public enum CacheMode {
    /** Always ask the network; nothing is cached. */
    HTTP,
    /** Use the cached response under the cache key when there is one, else ask the network and cache a successful answer. */
    READ_CACHE_NO_THEN_HTTP
}
