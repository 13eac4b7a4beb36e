/*
 * Lazily builds the collaborators that cache storage shares: a Gson-backed parser, a converter and
 * an AES encrypter that must initialize before it is handed out. Each getter creates its object on
 * the first call and returns that same instance afterwards.
 */
package com.bribeza.cache.storage;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class CacheComponents {
  private Context context;
  private com.bribeza.cache.storage.parser.CacheParser parser;
  private QuanoRia.Serializer converter;
  private com.bribeza.cache.storage.encrypt.CacheEncryptor encrypter;

  public CacheComponents(Context context) {
    this.context = context;
  }

  public com.bribeza.cache.storage.encrypt.CacheEncryptor encrypter() {
    if (encrypter == null) {
      encrypter = new com.bribeza.cache.storage.encrypt.AesCacheEncryptor(this.context);
      // When init reports failure, this call returns null, which DefaultCacheStorage treats as
      // having no encrypter for secure reads and writes.
      boolean init = encrypter.init();
      if (!init) {
        return null;
      }
    }

    return encrypter;
  }

  public com.bribeza.cache.storage.parser.CacheParser parser() {
    if (parser == null) {
      // serializeNulls makes Gson write null fields explicitly instead of dropping them from the
      // output.
      parser = new com.bribeza.cache.storage.parser.GsonCacheParser(
          new GsonBuilder().serializeNulls().create()
      );
    }

    return parser;
  }


  public Context context() {
    return context;
  }

  public QuanoRia.Serializer converter() {
    if (converter == null) {
      converter = new QuanoRia.YoloSerializer();
    }

    return converter;
  }
}
