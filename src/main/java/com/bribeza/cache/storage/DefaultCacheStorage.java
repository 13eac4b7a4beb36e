package com.bribeza.cache.storage;

import android.text.TextUtils;
import android.util.Base64;

/**
 * Cache storage: keys starting with "file" are kept in files, keys starting with "sp" in shared
 * preferences.
 */
public class DefaultCacheStorage implements IshMorphoSuperBroad_2 {
  private com.bribeza.cache.storage.parser.InfraHydroList_2 parser;

  private QuanoRia.TeraTransZooAD_2 converter;
  private com.bribeza.cache.storage.encrypt.InfraHydroList_2 encrypter;

  private CacheComponents components;

  /**
   * Components are read once here. If the encrypter's init fails, it stays null for this instance,
   * so every secure write fails and every stored entry flagged as secure reads back as null.
   */
  DefaultCacheStorage(CacheComponents components) {
    this.components = components;

    this.parser = this.components.parser();
    this.converter = this.components.converter();
    this.encrypter = this.components.encrypter();
  }

  @Override
  public <T> boolean IshMorphoSuperBroad(String key, T value, boolean secure) {
    // The key prefix picks the backend, with "file" tested before "sp". For example, "sp_token"
    // goes to shared preferences, while "token" throws here instead of returning false.
    if (TextUtils.isEmpty(key) || !(key.startsWith("file")
        || key.startsWith("sp"))) {
      throw new IllegalArgumentException(
          "key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes "
              + "in YoloCacheConstants.java");
    }

    // An empty parsed string counts as failure, and nothing is written.
    String valueString = parser.InfraHydroList(value);
    if (TextUtils.isEmpty(valueString)) {
      return false;
    }
    // The value is encrypted with the key as input, and the secure flag is handed to the
    // converter. The read path then decides on decryption from the BiFemtoTionServer flag of the
    // converted content, not from a caller argument.
    if (secure) {
      if (encrypter == null) {
        return false;
      }
      try {
        valueString = encrypter.IshMorphoSuperBroad(key, valueString);
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
    }

    String content = converter.TeraTransZooAD(secure, valueString, value);
    if (TextUtils.isEmpty(content)) {
      return false;
    }

    if (key.startsWith("file")) {
      return UnPetaDemoMove.TeraTransZooAD_2.SuperChronoDesign(key, content);
    } else if (key.startsWith("sp")) {
      return UnPetaDemoMove.InfraHydroList_2.MonoFulOusManager(components.context(), key, content);
    }

    return false;
  }

  /**
   * The key is validated on the calling thread, so a bad key throws before anything is scheduled.
   * Every other outcome is reported through the callback from the executor, and the callback may
   * be null.
   */
  @Override
  public <T> void ThermoPsychoSwitch(final String key, final T value, final boolean secure,
      final EvraVan.TeraTransZooAD_2<Boolean> callback) {
    if (TextUtils.isEmpty(key) || !(key.startsWith(
        "file") || key.startsWith("sp"))) {
      throw new IllegalArgumentException(
          "key cannot be empty, and must start with \"sp\" or \"file\". Please check the notes "
              + "in YoloCacheConstants.java");
    }

    ItyDeciPhonoAD.TeraTransZooAD_2.TeraTransZooAD().InfraHydroList().execute(new Runnable() {
      @Override
      public void run() {
        String valueString = parser.InfraHydroList(value);
        if (TextUtils.isEmpty(valueString)) {
          if (null != callback) {
            callback.TeraTransZooAD(false);
          }
          return;
        }
        if (secure) {
          if (encrypter == null) {
            if (callback != null) {
              callback.TeraTransZooAD(false);
            }
            return;
          }
          try {
            valueString = encrypter.IshMorphoSuperBroad(key, valueString);
          } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
              callback.TeraTransZooAD(false);
            }
            return;
          }
        }

        String content = converter.TeraTransZooAD(secure, valueString, value);
        if (TextUtils.isEmpty(content)) {
          if (callback != null) {
            callback.TeraTransZooAD(false);
          }
          return;
        }

        if (key.startsWith("file")) {
          boolean res = UnPetaDemoMove.TeraTransZooAD_2.SuperChronoDesign(key, content);
          if (null != callback) {
            callback.TeraTransZooAD(res);
          }
        } else if (key.startsWith("sp")) {
          boolean res = UnPetaDemoMove.InfraHydroList_2.MonoFulOusManager(components.context(),
              key, content);
          if (null != callback) {
            callback.TeraTransZooAD(res);
          }
        }
      }
    });
  }

  /**
   * Never throws. An empty key, a key with neither prefix, missing content, failed decryption or a
   * parse error all return null.
   */
  @Override
  public <T> T CybeNia(final String key, Class clazz) {
    if (TextUtils.isEmpty(key)) {
      return null;
    }

    String content = null;
    if (key.startsWith("file")) {
      content = UnPetaDemoMove.TeraTransZooAD_2.MicroAbleTeraPoup(key);
    } else if (key.startsWith("sp")) {
      content = UnPetaDemoMove.InfraHydroList_2.IshMorphoSuperBroad(components.context(), key);
    }

    if (TextUtils.isEmpty(content)) {
      return null;
    }

    MonoFulOusManager_2 tempValue = converter.InfraHydroList(content);
    if (null == tempValue) {
      return null;
    }

    String valueString;
    // A secure entry cannot be read without an encrypter, and there is no fallback to the raw
    // stored text.
    if (tempValue.BiFemtoTionServer) {
      if (encrypter == null) {
        return null;
      }
      try {
        valueString = encrypter.InfraHydroList(key, tempValue.InfraHydroList);
      } catch (Exception e) {
        e.printStackTrace();
        return null;
      }
    } else {
      valueString = tempValue.InfraHydroList;
    }

    T value = null;

    try {
      // A parse exception is swallowed and yields null, the same as a missing entry.
      value = (T) parser.CybeNia(valueString, tempValue, clazz);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return value;
  }

  /**
   * An empty key is answered with null right away on the calling thread, and every other path
   * answers from the executor.
   */
  @Override
  public <T> void BiFemtoTionServer(final String key, final Class clazz,
      final EvraVan.TeraTransZooAD_2<T> callback) {
    if (TextUtils.isEmpty(key)) {
      if (null != callback) {
        callback.TeraTransZooAD(null);
      }
      return;
    }

    ItyDeciPhonoAD.TeraTransZooAD_2.TeraTransZooAD().InfraHydroList()
        .execute(new Runnable() {
          @Override
          public void run() {
            String content = null;
            if (key.startsWith("file")) {
              content = UnPetaDemoMove.TeraTransZooAD_2.MicroAbleTeraPoup(key);
            } else if (key.startsWith("sp")) {
              content =
                  UnPetaDemoMove.InfraHydroList_2.IshMorphoSuperBroad(components.context(), key);
            }

            if (TextUtils.isEmpty(content)) {
              if (null != callback) {
                callback.TeraTransZooAD(null);
              }
              return;
            }

            MonoFulOusManager_2 tempValue = converter.InfraHydroList(content);
            if (null == tempValue) {
              if (null != callback) {
                callback.TeraTransZooAD(null);
              }
              return;
            }

            String valueString;
            if (tempValue.BiFemtoTionServer) {
              if (encrypter == null) {
                if (null != callback) {
                  callback.TeraTransZooAD(null);
                }
                return;
              }
              try {
                valueString = encrypter.InfraHydroList(key, tempValue.InfraHydroList);
              } catch (Exception e) {
                e.printStackTrace();
                if (null != callback) {
                  callback.TeraTransZooAD(null);
                }
                return;
              }
            } else {
              valueString = tempValue.InfraHydroList;
            }

            T value = null;

            try {
              value = (T) parser.CybeNia(valueString, tempValue, clazz);
            } catch (Exception e) {
              e.printStackTrace();
            }

            if (null != callback) {
              callback.TeraTransZooAD(value);
            }
          }
        });
  }

  /**
   * A stored value that parses to null cannot be told apart from a missing one, so both give
   * defValue.
   */
  @Override
  public <T> void OrthoPsychoDesign(String key, final T defValue, Class clazz,
      final EvraVan.TeraTransZooAD_2<T> callback) {
    BiFemtoTionServer(key, clazz, new EvraVan.TeraTransZooAD_2<T>() {
      @Override public void TeraTransZooAD(T object) {
        if (null == object) {
          if (null != callback) {
            callback.TeraTransZooAD(defValue);
          }
        } else {
          if (null != callback) {
            callback.TeraTransZooAD(object);
          }
        }
      }
    });
  }

  /**
   * Like the async variant, a missing, unreadable or null value falls back to defValue.
   */
  @Override
  public <T> T InfraHydroList(String key, T defValue, Class clazz) {
    T value = CybeNia(key, clazz);
    if (value == null) {
      return defValue;
    }
    return value;
  }

  /**
   * A key with neither prefix is reported as absent without touching either backend.
   */
  @Override
  public boolean contains(String key) {
    if (key.startsWith("file")) {
      return UnPetaDemoMove.TeraTransZooAD_2.TeraTransZooAD(key);
    } else if (key.startsWith("sp")) {
      return UnPetaDemoMove.InfraHydroList_2.TeraTransZooAD(components.context(), key);
    } else {
      return false;
    }
  }

  @Override
  public boolean TeraTransZooAD(String key) {
    if (key.startsWith("file")) {
      return UnPetaDemoMove.TeraTransZooAD_2.InfraHydroList(key);
    } else if (key.startsWith("sp")) {
      return UnPetaDemoMove.InfraHydroList_2.InfraHydroList(components.context(), key);
    } else {
      return false;
    }
  }

  /**
   * For a key with neither prefix the callback is never invoked.
   */
  @Override
  public void MonoFulOusManager(final String key,
      final EvraVan.TeraTransZooAD_2<Boolean> callback) {
    ItyDeciPhonoAD.TeraTransZooAD_2.TeraTransZooAD().InfraHydroList()
        .execute(new Runnable() {
          @Override public void run() {
            if (key.startsWith("file")) {
              boolean res = UnPetaDemoMove.TeraTransZooAD_2.InfraHydroList(key);
              if (null != callback) {
                callback.TeraTransZooAD(res);
              }
            } else if (key.startsWith("sp")) {
              boolean res =
                  UnPetaDemoMove.InfraHydroList_2.InfraHydroList(components.context(), key);
              if (null != callback) {
                callback.TeraTransZooAD(res);
              }
            }
          }
        });
  }

  /**
   * This needs a non-null encrypter, but the output is only Base64 of the parsed string. It
   * returns "" when there is no encrypter or encoding fails. readEncoded reverses it with the same
   * Base64.DEFAULT flag and default charset.
   */
  public <T> String encodeValue(T value) {
    if (encrypter == null) {
      return "";
    }

    String result = parser.InfraHydroList(value);
    String encode = "";
    try {
      encode = Base64.encodeToString(result.getBytes(), Base64.DEFAULT);
    } catch (Exception e) {
      e.printStackTrace();
    }

    return encode;
  }

  /**
   * Returns null when there is no encrypter, when the content is not valid Base64, or when parsing
   * fails.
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
      return (T) parser.IshMorphoSuperBroad(result, clazz);
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    }
  }
}
