/*
 * Implements the store by routing each key on its prefix: "file" keys go to the file cache and
 * "sp" keys go to SharedPreferences. A write serializes the value, optionally encrypts it under
 * the key, and wraps it through the formatter into one string. A read parses that string into a
 * CacheEntry, decrypts it when flagged, and decodes it using the entry.
 */
package com.telsavio.telsavio.cache;

import android.text.TextUtils;
import android.util.Base64;

import com.telsavio.telsavio.cache.CacheFormat.EntryFormatter;
import com.telsavio.telsavio.cache.encrypt.CacheEncryptor;
import com.telsavio.telsavio.cache.parser.CacheParser;

public class CacheServer implements CacheStore {


  private CacheParser parser;
  private EntryFormatter formatter;
  private CacheEncryptor encryptor;
  private CacheProvider provider;

  CacheServer(CacheProvider provider) {
    this.provider = provider;
    this.parser = provider.getParser();
    this.formatter = provider.getFormatter();
    // May be null when encryptor setup failed. Encrypted writes then return false and encrypted
    // reads return null.
    this.encryptor = provider.getEncryptor();
  }

  @Override
  public <T> T get(String key, T defValue, Class valueClass) {
    T value = getObject(key, valueClass);
    return value == null ? defValue : value;
  }

  @Override
  public <T> boolean put(String key, T value, boolean encrypt) {
    // Unlike reads, a write with an empty or wrongly prefixed key throws rather than returning
    // false.
    if (TextUtils.isEmpty(key) || (!key.startsWith("file") && !key.startsWith("sp"))) {
      throw new IllegalArgumentException(
          "key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes in YoloCacheConstants.java");
    }
    String stringValue = parser.serialize(value);
    if (TextUtils.isEmpty(stringValue)) {
      return false;
    }
    if (encrypt) {
      if (encryptor == null) {
        return false;
      }
      try {
        // The key is passed here and again to decrypt in getObject, so a read uses the same key
        // the value was written under.
        stringValue = encryptor.encrypt(key, stringValue);
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }
    // The encrypt flag and the original object go to the formatter. On read, formatter.parse turns
    // the stored string back into a CacheEntry whose encrypted field drives decryption.
    String v = formatter.format(encrypt, stringValue, value);
    if (TextUtils.isEmpty(v)) {
      return false;
    }
    // key 前缀决定存储位置："file" 写入文件，"sp" 写入 SharedPreferences
    if (key.startsWith("file")) {
      return CacheStorage.FileCache.write(key, v);
    } else if (key.startsWith("sp")) {
      return CacheStorage.SpCache.write(provider.getContext(), key, v);
    }
    return false;
  }

  @Override
  public boolean remove(String key) {
    if (key.startsWith("file")) {
      return CacheStorage.FileCache.remove(key);
    } else if (key.startsWith("sp")) {
      return CacheStorage.SpCache.remove(provider.getContext(), key);
    }
    return false;
  }

  @Override
  public <T> T getObject(String key, Class valueClass) {
    if (TextUtils.isEmpty(key)) {
      return null;
    }
    String data = null;
    // A key matching neither prefix leaves data null, so the method returns null.
    if (key.startsWith("file")) {
      data = CacheStorage.FileCache.read(key);
    } else if (key.startsWith("sp")) {
      data = (String) CacheStorage.SpCache.read(provider.getContext(), key);
    }
    if (TextUtils.isEmpty(data)) {
      return null;
    }
    CacheEntry cacheEntry = formatter.parse(data);
    if (cacheEntry == null) {
      return null;
    }
    String decodeValue;
    if (cacheEntry.encrypted) {
      if (encryptor == null) {
        return null;
      }
      try {
        decodeValue = encryptor.decrypt(key, cacheEntry.value);
      } catch (Exception e) {
        e.printStackTrace();
        return null;
      }
    } else {
      decodeValue = cacheEntry.value;
    }
    T value = null;
    try {
      // Decode failures are printed and swallowed, so a corrupt or mismatched entry reads as null
      // and get falls back to its default.
      value = (T) parser.decode(decodeValue, cacheEntry, valueClass);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }


  public <T> T readEncoded(String key, Class valueClass) {
    if (encryptor == null) {
      return null;
    }
    String decodeValue = null;
    try {
      // The key argument itself is Base64-decoded as the payload and then deserialized to
      // valueClass. Nothing is read from storage or decrypted here.
      decodeValue = new String(Base64.decode(key.getBytes(), Base64.DEFAULT));
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
    T value = null;
    try {
      value = (T) parser.deserialize(decodeValue, valueClass);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return value;
  }

  public <T> String encodeValue(T value) {
    if (encryptor == null) {
      return "";
    }
    // Produces plain Base64 of the serialized value, which is the form readEncoded accepts.
    String stringValue = parser.serialize(value);
    String encodeValue = "";
    try {
      encodeValue = Base64.encodeToString(stringValue.getBytes(), Base64.DEFAULT);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return encodeValue;
  }



  @Override
  public boolean contains(String key) {
    // Uses the same prefix routing as put, with "file" tested first.
    if (key.startsWith("file")) {
      return CacheStorage.FileCache.contains(key);
    } else if (key.startsWith("sp")) {
      return CacheStorage.SpCache.contains(provider.getContext(), key);
    }
    return false;
  }
}
