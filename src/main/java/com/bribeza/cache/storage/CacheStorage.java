/*
 * Sets up the cache and holds two raw string backends: FileCache keeps each key as a UTF-8 file
 * under the app's files directory, and SpCache keeps it in one private SharedPreferences file.
 * Both report failure as false or null instead of throwing, except FileCache before init. init
 * must run before any FileCache call, because the directory is set only there.
 */
package com.bribeza.cache.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Entry point of the key-value cache (init once from the application) and its two backends:
 * FileCache keeps one file per key under the app's files dir, SpCache one SharedPreferences entry.
 */
public final class CacheStorage {
  private CacheStorage() {
  }

  public static void init(Context context) {
    // KvStorage.init also calls FileCache.init, so the directory is set twice to the same path.
    FileCache.init(context);
    KvStorage.init(context);
  }

  /** One file per key in files/yolo_cache. */
  public static final class FileCache {
    /**
     * Null until init. Every FileCache method is synchronized on the class, so no two of its
     * reads, writes and removes run at once.
     */
    private static File dir;

    public static synchronized void init(Context context) {
      dir = new File(context.getApplicationContext().getFilesDir(), "yolo_cache");
      dir.mkdirs();
    }

    private static File file(String key) {
      if (dir == null) {
        throw new IllegalStateException("CacheStorage.init(context) was not called");
      }
      return new File(dir, key);
    }

    public static synchronized boolean write(String key, String content) {
      File target = file(key);
      // The content goes to key.tmp first and reaches the key's name only through the rename, so a
      // write that throws leaves the previous file as it was.
      File tmp = new File(dir, key + ".tmp");
      try (FileOutputStream out = new FileOutputStream(tmp)) {
        out.write(content.getBytes(StandardCharsets.UTF_8));
      } catch (Exception e) {
        e.printStackTrace();
        return false;
      }
      return tmp.renameTo(target);
    }

    public static synchronized String read(String key) {
      File f = file(key);
      if (!f.exists()) {
        return null;
      }
      try {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
      } catch (Exception e) {
        e.printStackTrace();
        return null;
      }
    }

    public static synchronized boolean remove(String key) {
      File f = file(key);
      // A missing file counts as removed, so removing an absent key returns true.
      return !f.exists() || f.delete();
    }

    public static synchronized boolean contains(String key) {
      return file(key).exists();
    }
  }

  /** Entries of the "yolo_cache" SharedPreferences file. */
  public static final class SpCache {
    private static SharedPreferences prefs(Context context) {
      return context.getSharedPreferences("yolo_cache", Context.MODE_PRIVATE);
    }

    public static boolean write(Context context, String key, String content) {
      // commit() writes synchronously and returns whether the value was stored.
      return prefs(context).edit().putString(key, content).commit();
    }

    public static String read(Context context, String key) {
      return prefs(context).getString(key, null);
    }

    public static boolean remove(Context context, String key) {
      return prefs(context).edit().remove(key).commit();
    }

    public static boolean contains(Context context, String key) {
      return prefs(context).contains(key);
    }
  }
}
