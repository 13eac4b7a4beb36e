/*
 * Wraps one private SharedPreferences file opened by name and returns fixed defaults when a key is
 * missing: null for strings without an explicit default, false for booleans and -1 for longs and
 * ints. A stored -1 therefore cannot be told apart from a missing key. putEntries writes key-value
 * pairs according to their runtime type.
 */
package com.ellaria.guard.common.appproxy;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {

    SharedPreferences prefs;

    public SharedPrefsHelper(Context context, String fileName) {
        prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public long getLong(String key) {
        return prefs.getLong(key, -1L);
    }

    public int getInt(String key) {
        return prefs.getInt(key, -1);

    }

    public void clear() {
        // commit writes synchronously, so the calling thread blocks until the change is saved.
        prefs.edit().clear().commit();
    }

    public void putEntries(Entry... entries) {

        SharedPreferences.Editor editor = prefs.edit();

        // Each entry is committed on its own, so a failure partway leaves the earlier entries
        // saved. Values of any type other than String, Integer, Long or Boolean are skipped
        // without notice, and a null value matches none of them.
        for (Entry entry : entries) {
            if (entry.value instanceof String) {
                editor.putString(entry.key, entry.value.toString()).commit();
            }
            if (entry.value instanceof Integer) {
                editor.putInt(entry.key, Integer.parseInt(entry.value.toString()))
                        .commit();
            }
            if (entry.value instanceof Long) {
                editor.putLong(entry.key, Long.parseLong(entry.value.toString()))
                        .commit();
            }
            if (entry.value instanceof Boolean) {
                editor.putBoolean(entry.key, Boolean.parseBoolean(entry.value.toString()))
                        .commit();
            }
        }
    }

    public static class Entry {

        String key;
        Object value;

        public Entry(String key, Object value) {

            this.key = key;
            this.value = value;
        }
    }
}
