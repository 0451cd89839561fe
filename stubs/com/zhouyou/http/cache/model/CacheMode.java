// Replacement for RxEasyHttp (com.zhouyou.http, not served here): only the members this app calls.
package com.zhouyou.http.cache.model;

/**
 * How a request uses caching.
 */
public enum CacheMode {
    /** No caching at all. */
    NO_CACHE,
    /** OkHttp's own HTTP cache, following the response headers. */
    DEFAULT,
    /** Network first; the cache when the network fails. */
    FIRSTREMOTE,
    /** Cache first; the network when there is no cache entry. */
    FIRSTCACHE,
    /** Network only, the answer stored in the cache. */
    ONLYREMOTE,
    /** Cache only. */
    ONLYCACHE,
    /** The cache entry first, then the network answer too. */
    CACHEANDREMOTE,
    /** Like CACHEANDREMOTE, but an unchanged network answer is not delivered again. */
    CACHEANDREMOTEDISTINCT
}
