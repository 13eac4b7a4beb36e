/*
 * Lazily creates and keeps the cache's collaborators, all sharing one Context: an Android-backed
 * encryptor, a Gson parser that also serializes nulls, and the default entry formatter.
 */
package com.telsavio.telsavio.cache;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.telsavio.telsavio.cache.CacheFormat.DefaultEntryFormatter;
import com.telsavio.telsavio.cache.CacheFormat.EntryFormatter;
import com.telsavio.telsavio.cache.encrypt.AndroidCacheEncryptor;
import com.telsavio.telsavio.cache.encrypt.CacheEncryptor;
import com.telsavio.telsavio.cache.parser.CacheParser;
import com.telsavio.telsavio.cache.parser.GsonCacheParser;

public class CacheProvider {

  private CacheEncryptor encryptor;
  private CacheParser parser;
  private EntryFormatter formatter;
  private Context context;

  public CacheProvider(Context context) {
    this.context = context;
  }

  public CacheEncryptor getEncryptor() {
    // init runs only when the field is first filled. If it returns false, this call gives null,
    // but the instance stays in the field, so later calls return it without running init.
    // CacheServer reads it once, in its constructor.
    if (encryptor == null) {
      encryptor = new AndroidCacheEncryptor(context);
      if (!encryptor.init()) {
        return null;
      }
    }
    return encryptor;
  }

  public CacheParser getParser() {
    if (parser == null) {
      parser = new GsonCacheParser(new GsonBuilder().serializeNulls().create());
    }
    return parser;
  }

  public Context getContext() {
    return context;
  }

  public EntryFormatter getFormatter() {
    if (formatter == null) {
      formatter = new DefaultEntryFormatter();
    }
    return formatter;
  }
}
