/*
 * Acts as the static entry point to the cache. init builds a CacheProvider, wraps it in a
 * CacheServer held in the shared store field, and sets up the file cache, and every other method
 * forwards to that store. Until init succeeds, store is null, so reads return the given default or
 * null, and writes, removes and contains return false. The typed getters go through getObject and
 * fall back to their default whenever it yields null.
 */
package com.telsavio.telsavio.cache;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class CacheManager {

  /**
   * Set only by init. Null means init was not called or building the server failed.
   */
  private static CacheStore store;
  public static String spPrefix = "sp_";
  public static String filePrefix = "file_";

  public static <T> T get(String key, T defValue, Class valueClass) {
    if (store == null) {
      return defValue;
    }
    return store.get(key, defValue, valueClass);
  }

  private static <T> T getObject(String key, Class valueClass) {
    if (store == null) {
      return null;
    }
    return store.getObject(key, valueClass);
  }

  public static String getString(String key, @NonNull String defaultValue) {
    String str = getObject(key, String.class);
    // Both empty text and the literal string "null" count as missing here.
    if (TextUtils.isEmpty(str) || "null".equals(str)) {
      return defaultValue;
    }
    return str;
  }

  public static int getInt(String key, @NonNull int defaultValue) {
    Integer value = getObject(key, Integer.class);
    if (value == null) {
      return defaultValue;
    }
    return value;
  }

  public static <T> T getEncoded(String key, Class valueClass) {
    // Only a CacheServer offers the Base64 helpers, so any other store, or none, yields null.
    if (!(store instanceof CacheServer)) {
      return null;
    }
    return ((CacheServer) store).readEncoded(key, valueClass);
  }

  public static <T> String encodeValue(T value) {
    if (!(store instanceof CacheServer)) {
      return null;
    }
    return ((CacheServer) store).encodeValue(value);
  }

  public static boolean getBoolean(String key, boolean defaultValue) {
    Boolean value = getObject(key, Boolean.class);
    if (value == null) {
      return defaultValue;
    }
    return value;
  }

  public static Double getDouble(String key, @NonNull double defaultValue) {
    Double value = getObject(key, Double.class);
    if (value == null) {
      return defaultValue;
    }
    return value;
  }

  public static Float getFloat(String key, @NonNull float defaultValue) {
    Float value = getObject(key, Float.class);
    if (value == null) {
      return defaultValue;
    }
    return value;
  }

  public static long getLong(String key, @NonNull long defaultValue) {
    Long value = getObject(key, Long.class);
    if (value == null) {
      return defaultValue;
    }
    return value;
  }

  public static boolean remove(String key) {
    if (store == null) {
      return false;
    }
    return store.remove(key);
  }

  public static <T> boolean put(String key, @NonNull T value) {
    // Stores the value unencrypted.
    return put(key, value, false);
  }

  public static <T> boolean put(String key, @NonNull T value, boolean encrypted) {
    if (store == null) {
      return false;
    }
    return store.put(key, value, encrypted);
  }

  public static boolean contains(String key) {
    if (store == null) {
      return false;
    }
    return store.contains(key);
  }

  public static void init(Context context) {
    // Any Throwable is printed and swallowed. If building the provider or server throws, store
    // stays null and the cache quietly serves defaults.
    try {
      CacheProvider provider = new CacheProvider(context);
      store = new CacheServer(provider);
      CacheStorage.FileCache.init(context);
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }
}
