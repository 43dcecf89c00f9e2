/*
 * Stand-in for OkGo's cache modes (see com.lzy.okgo.OkGo); this stand-in keeps no cache.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT, NO_CACHE
}
