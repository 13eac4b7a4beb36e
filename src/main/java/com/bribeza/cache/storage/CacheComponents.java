package com.bribeza.cache.storage;

import android.content.Context;

import com.google.gson.GsonBuilder;

/**
 * Lazily builds and caches the parser, converter and encrypter shared by the storage.
 */
public class CacheComponents {
  private Context context;
  private com.bribeza.cache.storage.parser.InfraHydroList_2 parser;
  private QuanoRia.TeraTransZooAD_2 converter;
  private com.bribeza.cache.storage.encrypt.InfraHydroList_2 encrypter;

  public CacheComponents(Context context) {
    this.context = context;
  }

  /**
   * A failed init returns null, which the storage treats as secure storage being unavailable.
   */
  public com.bribeza.cache.storage.encrypt.InfraHydroList_2 encrypter() {
    if (encrypter == null) {
      encrypter = new com.bribeza.cache.storage.encrypt.TeraTransZooAD_2(this.context);
      boolean init = encrypter.init();
      if (!init) {
        return null;
      }
    }

    return encrypter;
  }

  public com.bribeza.cache.storage.parser.InfraHydroList_2 parser() {
    if (parser == null) {
      // serializeNulls keeps null fields in the written text.
      parser = new com.bribeza.cache.storage.parser.TeraTransZooAD_2(
          new GsonBuilder().serializeNulls().create()
      );
    }

    return parser;
  }


  public Context context() {
    return context;
  }

  public QuanoRia.TeraTransZooAD_2 converter() {
    if (converter == null) {
      converter = new QuanoRia.InfraHydroList_2();
    }

    return converter;
  }
}
