/*
 * Encodes a cache key together with class names that describe a value into one '#'-separated
 * string, and parses such a string back into a CacheEntry. serialize writes an expiry flag, a key
 * class name, a value class name, then a type code followed by 'V', '@' and the cache key; the
 * value's own contents are not written. parse splits on '#', loads both class names by reflection
 * and recovers the key from after the first '@'.
 */
package QuanoRia;

import android.text.TextUtils;

import com.bribeza.cache.storage.CacheEntry;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class YoloSerializer implements Serializer {
    private String serializerName = "YoloSerializer";
    /**
     * The cache key is written right after this character, and stripPrefix cuts at its first
     * occurrence, so keys that themselves contain '@' come back intact.
     */
    private static final char DELIMITER = '@';
    private static final String SEPARATOR = "#";
    private static final char MARKER = 'V';

    private String stripPrefix(String value) {
        int i = value.indexOf(DELIMITER);
        if (i == -1) {
            throw new IllegalArgumentException("Text should contain delimiter");
        }
        return value.substring(i + 1);
    }

    @Override
    public CacheEntry parse(String data) {
        // For serialize(false, "user", "abc") the text "1#java.lang.String##0V@user" splits into
        // "1", "java.lang.String", "" and "0V@user".
        String[] subKeys = data.split(SEPARATOR);
        // Text with fewer than three separators is rejected as null.
        if (subKeys.length < 4) {
            return null;
        }
        char type = subKeys[3].charAt(0);
        String str1 = subKeys[1];
        Class keyClass = null;
        if (str1 != null && str1.length() != 0) {
            try {
                // A class that cannot be loaded leaves keyClass null rather than failing the whole
                // parse.
                keyClass = Class.forName(str1);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        String str2 = subKeys[2];
        Class valueClass = null;
        if (str2 != null && str2.length() != 0) {
            try {
                valueClass = Class.forName(str2);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        String value;
        // A cache key containing '#' splits into extra parts, so the tail is re-read from the raw
        // text after the first three fields and their three separators; for key "a#b" this gives
        // "0V@a#b".
        if (subKeys.length > 4) {
            try {
                value = data.substring(subKeys[0].length() + subKeys[1].length() + subKeys[2].length() + 3);
            } catch (Exception e) {
                e.printStackTrace();
                value = "";
            }
        } else {
            value = subKeys[3];
        }
        String cleanKey = stripPrefix(value);
        return new CacheEntry(subKeys[0], type, cleanKey, keyClass, valueClass);
    }

    @Override
    public <T> String serialize(boolean isExpire, String cacheKey, T value) {
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }

        if (value == null) {
            return null;
        }
        StringBuilder ret = new StringBuilder();
        // The first field is "0" when isExpire is true and "1" otherwise.
        ret.append(isExpire ? "0" : "1");

        char type = MARKER;
        String keyClassName = "";
        String valueClassName = "";

        Class<?> cls = value.getClass();
        //List类型
        if (List.class.isAssignableFrom(cls)) {
            List list = (List) value;
            if (!list.isEmpty()) {
                Object v1 = list.get(0);
                keyClassName = v1.getClass().getName();
                Class<?> v2Class = list.getClass();
                valueClassName = v2Class.getName();
            }
            type = '1';
        } else if (Map.class.isAssignableFrom(cls)) {
            type = '2';
            Map map = (Map) value;
            if (!map.isEmpty()) {
                Set<Map.Entry> entries = map.entrySet();
                Iterator<Map.Entry> iterator = entries.iterator();
                // Only the first entry's key and value classes are recorded, so mixed-type maps
                // are described by whichever entry the iterator yields first.
                if (iterator.hasNext()) {
                    Map.Entry entry = iterator.next();
                    Object k = entry.getKey();
                    keyClassName = k.getClass().getName();
                    Object v = entry.getValue();
                    Class<?> vClass = v.getClass();
                    valueClassName = vClass.getName();
                }
            }
        } else {
            if (Set.class.isAssignableFrom(cls)) {
                type = '3';
                Set set = (Set) value;
                if (!set.isEmpty()) {
                    Iterator iterator = set.iterator();
                    if (iterator.hasNext()) {
                        Object k = iterator.next();
                        keyClassName = k.getClass().getName();
                    }
                }
            } else {
                type = '0';
                keyClassName = value.getClass().getName();
            }
        }
        ret.append(SEPARATOR).append(keyClassName).append(SEPARATOR).append(valueClassName)
                .append(SEPARATOR).append(type).append(MARKER).append(DELIMITER).append(cacheKey);
        return ret.toString();
    }
}
