/*
 * Describes a key-value cache that reads typed values with optional defaults, checks and removes
 * keys, and writes with an encryption flag.
 */
package com.telsavio.telsavio.cache;

public interface CacheStore {


  public abstract <T> T get(String key, T defValue, Class valueClass);

  public abstract <T> T getObject(String key, Class valueClass);

  public abstract boolean contains(String key);

  public abstract boolean remove(String key);

  public abstract <T> boolean put(String key, T value, boolean enFlag);

}
