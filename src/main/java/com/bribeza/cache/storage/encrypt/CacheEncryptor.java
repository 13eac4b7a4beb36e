/*
 * init is called once before encrypt and decrypt, which throw on failure; decrypt must get the
 * same storage key that encrypt got.
 */
package com.bribeza.cache.storage.encrypt;

/** Encrypts stored values; the storage key is part of the input. */
public interface CacheEncryptor {
  /** False when encryption cannot be used on this device. */
  boolean init();

  String encrypt(String key, String value) throws Exception;

  String decrypt(String key, String value) throws Exception;
}
