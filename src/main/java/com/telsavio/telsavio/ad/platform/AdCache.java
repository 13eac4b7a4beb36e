/*
 * Keeps one process-wide, lazily created map from string keys to ad objects, where the first
 * object stored under a key wins and later puts for that key are dropped.
 */
package com.telsavio.telsavio.ad.platform;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 缓存工具类
 */
public class AdCache<T> {

    private static AdCache instance;

    /**
     * Synchronized, so concurrent first calls still build only one shared instance.
     */
    public synchronized static AdCache getInstance() {
        if (instance == null) {
            instance = new AdCache();
        }
        return instance;
    }

    private Map<String, T> cache = null;

    public void put(String key, T object) {
        if (cache == null) {
            cache = new HashMap<>();
        }
        // 如果存在已有的广告，放弃新的广告
        if (cache.containsKey(key)) {
            return;
        }
        cache.put(key, object);
    }

    /**
     * The context argument is not read; returns null before any put and for unknown keys.
     */
    public T get(Context context, String key) {
        if (cache != null && cache.containsKey(key)) {
            return cache.get(key);
        }
        return null;
    }
}
