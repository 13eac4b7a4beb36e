/*
 * Values pass through a fixed write pipeline: the parser turns the value into a string, the
 * encrypter can transform that string using the key, and the converter wraps the result with its
 * encrypted flag into the stored content. Reads run these steps in reverse. Failures in
 * serialization, encryption, decryption or decoding give false or null rather than an exception.
 * The asynchronous variants repeat the same steps on the background executor and report through an
 * optional callback. The collaborators are fetched once at construction, so an encrypter that was
 * null then stays null for this instance.
 */
package com.bribeza.cache.storage;

import android.text.TextUtils;
import android.util.Base64;

/**
 * Cache storage: keys starting with "file" are kept in files, keys starting with "sp" in shared
 * preferences.
 */
public class DefaultCacheStorage implements CacheStore {
  private com.bribeza.cache.storage.parser.CacheParser parser;

  private QuanoRia.Serializer converter;
  private com.bribeza.cache.storage.encrypt.CacheEncryptor encrypter;

  private CacheComponents components;

  /**
   * Package-private. When encrypter comes back null here, secure puts return false and entries
   * flagged as encrypted read back as null.
   */
  DefaultCacheStorage(CacheComponents components) {
    this.components = components;

    this.parser = this.components.parser();
    this.converter = this.components.converter();
    this.encrypter = this.components.encrypter();
  }

  @Override
  public <T> boolean put(String key, T value, boolean secure) {
    if (TextUtils.isEmpty(key) || !(key.startsWith("file")
        || key.startsWith("sp"))) {
      throw new IllegalArgumentException(
          "key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes "
              + "in YoloCacheConstants.java");
    }

    // An empty serialized value counts as a failed write, so nothing is stored.
    String valueString = parser.serialize(value);
    if (TextUtils.isEmpty(valueString)) {
      return false;
    }
    // The value is encrypted with the key as input, and the secure flag is handed to the
    // converter. The read path then decides on decryption from the encrypted flag of the
    // converted content, not from a caller argument.
    if (secure) {
      // A secure write fails here rather than falling back to storing the plain string.
      if (encrypter == null) {
        return false;
      }
      try {
        valueString = encrypter.encrypt(key, valueString);
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }

    // The converter receives both the possibly encrypted string and the original value. An empty
    // result aborts the write.
    String content = converter.serialize(secure, valueString, value);
    if (TextUtils.isEmpty(content)) {
      return false;
    }

    // The key has already passed validation, so one of these two branches always runs. "file" is
    // tested first.
    if (key.startsWith("file")) {
      return CacheStorage.FileCache.write(key, content);
    } else if (key.startsWith("sp")) {
      return CacheStorage.SpCache.write(components.context(), key, content);
    }

    return false;
  }

  @Override
  public <T> void putAsync(final String key, final T value, final boolean secure,
      final EvraVan.ResultCallback<Boolean> callback) {
    if (TextUtils.isEmpty(key) || !(key.startsWith(
        "file") || key.startsWith("sp"))) {
      throw new IllegalArgumentException(
          "key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes "
              + "in YoloCacheConstants.java");
    }

    com.bribeza.base.util.BackgroundExecutor.get().execute(new Runnable() {
      @Override
      public void run() {
        String valueString = parser.serialize(value);
        if (TextUtils.isEmpty(valueString)) {
          if (null != callback) {
            callback.onResult(false);
          }
          return;
        }
        if (secure) {
          if (encrypter == null) {
            if (callback != null) {
              callback.onResult(false);
            }
            return;
          }
          try {
            valueString = encrypter.encrypt(key, valueString);
          } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
              callback.onResult(false);
            }
            return;
          }
        }

        String content = converter.serialize(secure, valueString, value);
        if (TextUtils.isEmpty(content)) {
          if (callback != null) {
            callback.onResult(false);
          }
          return;
        }

        if (key.startsWith("file")) {
          boolean res = CacheStorage.FileCache.write(key, content);
          if (null != callback) {
            callback.onResult(res);
          }
        } else if (key.startsWith("sp")) {
          boolean res = CacheStorage.SpCache.write(components.context(),
              key, content);
          if (null != callback) {
            callback.onResult(res);
          }
        }
      }
    });
  }

  @Override
  public <T> T getObject(final String key, Class clazz) {
    if (TextUtils.isEmpty(key)) {
      return null;
    }

    String content = null;
    if (key.startsWith("file")) {
      content = CacheStorage.FileCache.read(key);
    } else if (key.startsWith("sp")) {
      content = CacheStorage.SpCache.read(components.context(), key);
    }

    if (TextUtils.isEmpty(content)) {
      return null;
    }

    // parse recovers the stored string together with its encrypted flag; a null result means the
    // content could not be read.
    CacheEntry tempValue = converter.parse(content);
    if (null == tempValue) {
      return null;
    }

    String valueString;
    // An entry written with secure=true can only be read back while an encrypter is available;
    // otherwise this returns null.
    if (tempValue.encrypted) {
      if (encrypter == null) {
        return null;
      }
      try {
        valueString = encrypter.decrypt(key, tempValue.value);
      } catch (Exception e) {
        e.printStackTrace();
        return null;
      }
    } else {
      valueString = tempValue.value;
    }

    T value = null;

    try {
      // decode receives the whole entry along with the class. The cast to T is unchecked, so a
      // type mismatch only shows where the caller uses the result. A decode exception is logged
      // and leaves value null.
      value = (T) parser.decode(valueString, tempValue, clazz);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return value;
  }

  @Override
  public <T> void getObjectAsync(final String key, final Class clazz,
      final EvraVan.ResultCallback<T> callback) {
    if (TextUtils.isEmpty(key)) {
      if (null != callback) {
        callback.onResult(null);
      }
      return;
    }

    com.bribeza.base.util.BackgroundExecutor.get()
        .execute(new Runnable() {
          @Override
          public void run() {
            String content = null;
            if (key.startsWith("file")) {
              content = CacheStorage.FileCache.read(key);
            } else if (key.startsWith("sp")) {
              content =
                  CacheStorage.SpCache.read(components.context(), key);
            }

            if (TextUtils.isEmpty(content)) {
              if (null != callback) {
                callback.onResult(null);
              }
              return;
            }

            CacheEntry tempValue = converter.parse(content);
            if (null == tempValue) {
              if (null != callback) {
                callback.onResult(null);
              }
              return;
            }

            String valueString;
            if (tempValue.encrypted) {
              if (encrypter == null) {
                if (null != callback) {
                  callback.onResult(null);
                }
                return;
              }
              try {
                valueString = encrypter.decrypt(key, tempValue.value);
              } catch (Exception e) {
                e.printStackTrace();
                if (null != callback) {
                  callback.onResult(null);
                }
                return;
              }
            } else {
              valueString = tempValue.value;
            }

            T value = null;

            try {
              value = (T) parser.decode(valueString, tempValue, clazz);
            } catch (Exception e) {
              e.printStackTrace();
            }

            if (null != callback) {
              callback.onResult(value);
            }
          }
        });
  }

  @Override
  public <T> void getAsync(String key, final T defValue, Class clazz,
      final EvraVan.ResultCallback<T> callback) {
    getObjectAsync(key, clazz, new EvraVan.ResultCallback<T>() {
      @Override public void onResult(T object) {
        if (null == object) {
          if (null != callback) {
            callback.onResult(defValue);
          }
        } else {
          if (null != callback) {
            callback.onResult(object);
          }
        }
      }
    });
  }

  @Override
  public <T> T get(String key, T defValue, Class clazz) {
    T value = getObject(key, clazz);
    if (value == null) {
      return defValue;
    }
    return value;
  }

  @Override
  public boolean contains(String key) {
    if (key.startsWith("file")) {
      return CacheStorage.FileCache.contains(key);
    } else if (key.startsWith("sp")) {
      return CacheStorage.SpCache.contains(components.context(), key);
    } else {
      return false;
    }
  }

  @Override
  public boolean remove(String key) {
    // Removal follows the same prefix routing, and the result comes from the chosen store.
    if (key.startsWith("file")) {
      return CacheStorage.FileCache.remove(key);
    } else if (key.startsWith("sp")) {
      return CacheStorage.SpCache.remove(components.context(), key);
    } else {
      return false;
    }
  }

  @Override
  public void removeAsync(final String key,
      final EvraVan.ResultCallback<Boolean> callback) {
    // For "file" and "sp" keys, the callback gets the result of the chosen store's remove from
    // inside the background task.
    com.bribeza.base.util.BackgroundExecutor.get()
        .execute(new Runnable() {
          @Override public void run() {
            if (key.startsWith("file")) {
              boolean res = CacheStorage.FileCache.remove(key);
              if (null != callback) {
                callback.onResult(res);
              }
            } else if (key.startsWith("sp")) {
              boolean res =
                  CacheStorage.SpCache.remove(components.context(), key);
              if (null != callback) {
                callback.onResult(res);
              }
            }
          }
        });
  }

  /**
   * Package-private access to the same parser instance this storage uses.
   */
  com.bribeza.cache.storage.parser.CacheParser parser() {
    return parser;
  }

  /**
   * Base64-encodes the parsed value without encrypting it. Returns an empty string when no
   * encrypter is available, and also when encoding throws, for example if serialize yields null.
   */
  public <T> String encodeValue(T value) {
    if (encrypter == null) {
      return "";
    }

    String result = parser.serialize(value);
    String encode = "";
    try {
      // getBytes uses the platform default charset, which matches the new String decoding in
      // readEncoded.
      encode = Base64.encodeToString(result.getBytes(), Base64.DEFAULT);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return encode;
  }

  /**
   * Reverses encodeValue: decodes the Base64, rebuilds the string and has the parser deserialize
   * it into clazz. A missing encrypter, null content, malformed Base64 or a parse failure all
   * return null.
   */
  public <T> T readEncoded(String content, Class clazz) {
    if (encrypter == null) {
      return null;
    }

    byte[] base64;
    try {
      base64 = Base64.decode(content.getBytes(), Base64.DEFAULT);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }

    String result = new String(base64);

    try {
      return (T) parser.deserialize(result, clazz);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
