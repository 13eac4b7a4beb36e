/*
 * Holds one decoded cache record: whether its value is encrypted, a one-character type tag, the
 * stored text, and the classes used to rebuild it.
 */
package com.telsavio.telsavio.cache;

public final class CacheEntry {
    public static final String FLAG_0 = "0";
    public static final String FLAG_1 = "1";

    public static final char TYPE_0 = '0';
    public static final char TYPE_1 = '1';
    public static final char TYPE_2 = '2';
    public static final char TYPE_3 = '3';

    /**
     * This is derived only from the flag string. "0" gives true, while "1" or any other text gives
     * false; a null flag throws.
     */
    public final boolean encrypted;
    public final char type;
    public final String value;
    public final Class valueClass;
    public final Class elementClass;

    public CacheEntry(String enFlag, char type, String value,
                      Class valueClass, Class elementClass) {
        // 标记为 "0" 表示值已加密
        this.encrypted = enFlag.equals(FLAG_0);
        this.value = value;
        this.valueClass = valueClass;
        this.elementClass = elementClass;
        this.type = type;
    }
}
