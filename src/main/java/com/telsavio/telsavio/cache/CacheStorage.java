package com.telsavio.telsavio.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The two back ends of CacheServer: "file*" keys are files under the app's files dir, "sp*" keys
 * are entries of one SharedPreferences file.
 */
public final class CacheStorage {
    private static final String SP_NAME = "telsavio_cache";
    private static final String DIR_NAME = "telsavio_cache";

    private CacheStorage() {
    }

    public static final class FileCache {
        private static File dir;

        public static synchronized void init(Context context) {
            dir = new File(context.getFilesDir(), DIR_NAME);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }

        private static File file(String key) {
            return dir == null ? null : new File(dir, key);
        }

        public static synchronized boolean write(String key, String value) {
            File f = file(key);
            if (f == null) return false;
            File tmp = new File(f.getPath() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(value.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            return tmp.renameTo(f);
        }

        public static synchronized String read(String key) {
            File f = file(key);
            if (f == null || !f.exists()) return null;
            try (FileInputStream in = new FileInputStream(f)) {
                byte[] data = new byte[(int) f.length()];
                int n = 0;
                while (n < data.length) {
                    int r = in.read(data, n, data.length - n);
                    if (r < 0) break;
                    n += r;
                }
                return new String(data, 0, n, StandardCharsets.UTF_8);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        public static synchronized boolean remove(String key) {
            File f = file(key);
            return f != null && f.exists() && f.delete();
        }

        public static synchronized boolean contains(String key) {
            File f = file(key);
            return f != null && f.exists();
        }
    }

    public static final class SpCache {
        private static SharedPreferences sp(Context context) {
            return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }

        public static boolean write(Context context, String key, String value) {
            return sp(context).edit().putString(key, value).commit();
        }

        public static Object read(Context context, String key) {
            return sp(context).getString(key, null);
        }

        public static boolean remove(Context context, String key) {
            return sp(context).edit().remove(key).commit();
        }

        public static boolean contains(Context context, String key) {
            return sp(context).contains(key);
        }
    }
}
