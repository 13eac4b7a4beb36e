/*
 * init loads or creates the key and must succeed before encrypt or decrypt, both of which use
 * secretKey. Each encryption draws a fresh IV from the shared SecureRandom. The IV travels with
 * the ciphertext, so decrypt needs only the stored text and the storage key.
 */
package com.bribeza.cache.storage.encrypt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM with a random key made on first use and kept in the app's private preferences; the
 * storage key is bound in as associated data, so a value only decrypts under its own key.
 */
public class AesCacheEncryptor implements CacheEncryptor {
  private static final String PREFS = "yolo_cache_key";
  private static final String KEY_NAME = "k";
  private final Context context;
  /**
   * Null until init succeeds; a Cipher initialised with a null key throws.
   */
  private SecretKeySpec secretKey;
  private final SecureRandom random = new SecureRandom();

  public AesCacheEncryptor(Context context) {
    this.context = context;
  }

  @Override
  public boolean init() {
    try {
      SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
      String stored = sp.getString(KEY_NAME, null);
      byte[] raw;
      if (stored == null) {
        // 32 random bytes give an AES-256 key.
        raw = new byte[32];
        random.nextBytes(raw);
        // commit() stores the key before it is used, so values encrypted now can still be
        // decrypted after a restart.
        sp.edit().putString(KEY_NAME, Base64.encodeToString(raw, Base64.NO_WRAP)).commit();
      } else {
        raw = Base64.decode(stored, Base64.NO_WRAP);
      }
      secretKey = new SecretKeySpec(raw, "AES");
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  @Override
  public String encrypt(String key, String value) throws Exception {
    byte[] iv = new byte[12];
    random.nextBytes(iv);
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, secretKey, new GCMParameterSpec(128, iv));
    cipher.updateAAD(key.getBytes(StandardCharsets.UTF_8));
    byte[] out = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
    // The layout is the 12-byte IV, then the ciphertext with its 16-byte tag; e.g. a 3-byte value
    // becomes 12 + 3 + 16 = 31 bytes, which is 44 Base64 characters.
    byte[] all = new byte[iv.length + out.length];
    System.arraycopy(iv, 0, all, 0, iv.length);
    System.arraycopy(out, 0, all, iv.length, out.length);
    return Base64.encodeToString(all, Base64.NO_WRAP);
  }

  @Override
  public String decrypt(String key, String value) throws Exception {
    byte[] all = Base64.decode(value, Base64.NO_WRAP);
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    // The IV is read back from the first 12 bytes; a different storage key or altered bytes make
    // doFinal throw instead of returning text.
    cipher.init(Cipher.DECRYPT_MODE, secretKey, new GCMParameterSpec(128, all, 0, 12));
    cipher.updateAAD(key.getBytes(StandardCharsets.UTF_8));
    return new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
  }
}
