/*
 * Builds storage names by prefixing a module name; storageName("common") equals COMMON_STORAGE.
 */
package com.telsavio.telsavio.cache;

public class CacheKeys {
    public final static String COMMON_STORAGE = "base_storage_common";

    public final static String STORAGE_PREFIX = "base_storage_";

    /**
     * 构建单独的 StorageName
     */
    public static String storageName(String module) {
        return STORAGE_PREFIX + module;
    }
}
