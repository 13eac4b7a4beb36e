package com.telsavio.telsavio.cache;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stored record: "flag#class1#class2#typeV@value", flag "0" when the value is encrypted; the
 * type is 0 (single object), 1 (list), 2 (map) or 3 (set), and the classes let the parser rebuild
 * the value.
 */
public final class CacheFormat {
    private static final char DELIMITER = '@';
    private static final String SEPARATOR = "#";
    private static final char MARKER = 'V';

    private CacheFormat() {
    }

    public interface EntryFormatter {
        <T> String format(boolean encrypted, String storedValue, T value);

        CacheEntry parse(String data);
    }

    public static class DefaultEntryFormatter implements EntryFormatter {
        @Override
        public <T> String format(boolean encrypted, String storedValue, T value) {
            if (TextUtils.isEmpty(storedValue) || value == null) {
                return null;
            }
            char type;
            String firstClass = "";
            String secondClass = "";
            Class<?> cls = value.getClass();
            if (List.class.isAssignableFrom(cls)) {
                type = CacheEntry.TYPE_1;
                List<?> list = (List<?>) value;
                if (!list.isEmpty() && list.get(0) != null) {
                    firstClass = list.get(0).getClass().getName();
                    secondClass = cls.getName();
                }
            } else if (Map.class.isAssignableFrom(cls)) {
                type = CacheEntry.TYPE_2;
                Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) value).entrySet().iterator();
                if (it.hasNext()) {
                    Map.Entry<?, ?> e = it.next();
                    firstClass = e.getKey().getClass().getName();
                    secondClass = e.getValue().getClass().getName();
                }
            } else if (Set.class.isAssignableFrom(cls)) {
                type = CacheEntry.TYPE_3;
                Iterator<?> it = ((Set<?>) value).iterator();
                if (it.hasNext()) {
                    firstClass = it.next().getClass().getName();
                }
            } else {
                type = CacheEntry.TYPE_0;
                firstClass = cls.getName();
            }
            return (encrypted ? CacheEntry.FLAG_0 : CacheEntry.FLAG_1) + SEPARATOR + firstClass + SEPARATOR + secondClass
                    + SEPARATOR + type + MARKER + DELIMITER + storedValue;
        }

        @Override
        public CacheEntry parse(String data) {
            String[] parts = data.split(SEPARATOR, 4);
            if (parts.length < 4 || parts[3].isEmpty()) {
                return null;
            }
            int at = parts[3].indexOf(DELIMITER);
            if (at == -1) {
                return null;
            }
            return new CacheEntry(parts[0], parts[3].charAt(0), parts[3].substring(at + 1),
                    classOf(parts[1]), classOf(parts[2]));
        }

        private static Class<?> classOf(String name) {
            if (TextUtils.isEmpty(name)) {
                return null;
            }
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
