/*
 * Contract of the storage behind KvStorage. Each synchronous call has an async twin that hands its
 * result to a callback instead of returning it, and clazz names the type a stored value is read
 * back as.
 */
package com.bribeza.cache.storage;

/**
 * Key-value store: the key prefix ("file" or "sp") picks the backend; put's flag asks for
 * encryption.
 */
public interface CacheStore {
  <T> boolean put(String key, T value, boolean secure);

  <T> void putAsync(String key, T value, boolean secure, EvraVan.ResultCallback<Boolean> callback);

  <T> T getObject(String key, Class clazz);

  <T> void getObjectAsync(String key, Class clazz, EvraVan.ResultCallback<T> callback);

  <T> void getAsync(String key, T defValue, Class clazz, EvraVan.ResultCallback<T> callback);

  <T> T get(String key, T defValue, Class clazz);

  boolean contains(String key);

  boolean remove(String key);

  void removeAsync(String key, EvraVan.ResultCallback<Boolean> callback);
}
