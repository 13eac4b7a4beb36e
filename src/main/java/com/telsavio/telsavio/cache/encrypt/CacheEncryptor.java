package com.telsavio.telsavio.cache.encrypt;

/**
 * Encrypts values of entries stored with the encrypted flag.
 */
public interface CacheEncryptor {
    boolean init();

    String encrypt(String key, String value) throws Exception;

    String decrypt(String key, String value) throws Exception;
}
