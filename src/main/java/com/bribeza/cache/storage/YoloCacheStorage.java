/*
 * Every method forwards unchanged to the matching KvStorage method, so a value put here is read
 * back through KvStorage under the same key with the same defaults.
 */
package com.bribeza.cache.storage;

/** Short form of the key-value cache used by some screens; the same store as KvStorage. */
public final class YoloCacheStorage {
  private YoloCacheStorage() {
  }

  public static <T> boolean put(String key, T value) {
    return KvStorage.put(key, value);
  }

  public static int getInt(String key, int defValue) {
    return KvStorage.getInt(key, defValue);
  }

  public static long getLong(String key, long defValue) {
    return KvStorage.getLong(key, defValue);
  }
}
