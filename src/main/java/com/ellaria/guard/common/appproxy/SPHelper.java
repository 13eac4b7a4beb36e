/*
 * Wraps one private SharedPreferences file, opened by name at construction, so callers can write
 * several typed key/value pairs in one call and read them back with fixed fallback values. Writes
 * go through putValues with ContentValue pairs, reads go through the typed getters, and clear
 * empties the whole file.
 */
package com.ellaria.guard.common.appproxy;

import android.content.Context;
import android.content.SharedPreferences;

public class SPHelper {

    SharedPreferences sharedPreferences;

    public SPHelper(Context context, String filePath) {
        sharedPreferences = context.getSharedPreferences(filePath, Context.MODE_PRIVATE);
    }

    /**
     * Each pair is dispatched on the runtime type of its value. String, Integer, Long and Boolean
     * values are written, while a null value or any other type is passed over without error. The
     * shared editor is committed after every matched put, so each pair is written synchronously
     * before the next one is handled.
     */
    public void putValues(ContentValue... values) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (ContentValue contentValue : values) {
            Object value = contentValue.value;
            if (value instanceof String) {
                editor.putString(contentValue.key, ((String) value)).commit();
            }
            if (value instanceof Integer) {
                editor.putInt(contentValue.key,
                        Integer.parseInt(value.toString())).commit();
            }
            if (value instanceof Long) {
                editor.putLong(contentValue.key,
                        Long.parseLong(value.toString())).commit();
            }

            if (value instanceof Boolean) {
                editor.putBoolean(contentValue.key,
                        Boolean.parseBoolean(value.toString())).commit();
            }
        }

    }

    public String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public String getString(String key, String defalutValue) {
        return sharedPreferences.getString(key, defalutValue);
    }

    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    /**
     * A missing key and a stored -1 both read back as -1, so callers cannot tell them apart.
     */
    public int getInt(String key) {
        return sharedPreferences.getInt(key, -1);
    }

    public long getLong(String key) {
        return sharedPreferences.getLong(key, -1);
    }

    public void clear() {
        sharedPreferences.edit().clear().commit();
    }

    public static class ContentValue {
        String key;
        Object value;

        public ContentValue(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }

}
