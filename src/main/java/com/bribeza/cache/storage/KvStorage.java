/*
 * Static facade that screens call. Every call goes through storage(), which builds the
 * DefaultCacheStorage from the application context on first use, so callers need not call init
 * themselves. put never asks for encryption, while putObject passes its flag through. parse reuses
 * the same store's parser for JSON that did not come from the cache.
 */
package com.bribeza.cache.storage;

import android.content.Context;
import android.text.TextUtils;

import com.bribeza.base.app.BaseApplication;

/**
 * The app's key-value cache facade over one DefaultCacheStorage. Keys start with "sp" (shared
 * preferences) or "file" (files). Reads fall back to the default when a value is absent or
 * unreadable.
 */
public final class KvStorage {
  /**
   * Both fields are volatile so a storage built on one thread is seen by others; storageContext
   * records which application context the storage was built from.
   */
  private static volatile DefaultCacheStorage storage;
  private static volatile Context storageContext;

  private KvStorage() {
  }

  public static synchronized void init(Context context) {
    CacheStorage.FileCache.init(context);
    storageContext = context.getApplicationContext();
    storage = new DefaultCacheStorage(new CacheComponents(storageContext));
  }

  /** Built on first use, and again when a new application instance has been created since. */
  static DefaultCacheStorage storage() {
    BaseApplication app = BaseApplication.get();
    // The contexts are compared by identity, so only a different context object triggers a
    // rebuild; a null BaseApplication keeps the current storage.
    if (storage == null || (app != null && app.getApplicationContext() != storageContext)) {
      init(BaseApplication.getAppContext());
    }
    return storage;
  }

  public static <T> boolean put(String key, T value) {
    return storage().put(key, value, false);
  }

  /** Stores an object, encrypted when secure is true. */
  public static <T> boolean putObject(String key, T value, boolean secure) {
    return storage().put(key, value, secure);
  }

  public static boolean putLong(String key, long value) {
    // The long is boxed to Long and stored like any other value, so getLong reads it back with
    // Long.class.
    return put(key, value);
  }

  public static String getString(String key, String defValue) {
    return storage().get(key, defValue, String.class);
  }

  public static boolean getBoolean(String key, boolean defValue) {
    return storage().get(key, defValue, Boolean.class);
  }

  public static int getInt(String key, int defValue) {
    return storage().get(key, defValue, Integer.class);
  }

  public static long getLong(String key, long defValue) {
    return storage().get(key, defValue, Long.class);
  }

  public static <T> T getObject(String key, T defValue, Class<T> clazz) {
    return storage().get(key, defValue, clazz);
  }

  public static boolean remove(String key) {
    return storage().remove(key);
  }

  public static boolean contains(String key) {
    return storage().contains(key);
  }

  /** Parses JSON text into clazz; empty or unreadable text gives null. */
  public static <T> T parse(String json, Class<T> clazz) {
    if (TextUtils.isEmpty(json)) {
      return null;
    }
    try {
      return storage().parser().deserialize(json, clazz);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
