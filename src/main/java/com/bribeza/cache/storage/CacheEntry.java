/*
 * Value holder filled once in the constructor. All fields are final, so an entry cannot change
 * after it is built, and GsonCacheParser.decode reads its type, keyClass and valueClass to pick
 * the Gson target type.
 */
package com.bribeza.cache.storage;

/**
 * One stored record as read back by the serializer: whether the value is encrypted, its type
 * marker ('0' single value, '1' list, '2' map, '3' set), the value text and the classes named in
 * the record.
 */
public final class CacheEntry {
  public final boolean encrypted;
  public final char type;
  public final String value;
  /** Class of a single value, or of the elements (keys for a map) of a collection. */
  public final Class keyClass;
  /** Class of the collection itself, or of a map's values; may be null. */
  public final Class valueClass;

  /** flag "0" marks an encrypted value. */
  public CacheEntry(String flag, char type, String value, Class keyClass, Class valueClass) {
    // Any other flag, null included, means plain text, since "0".equals(null) is false.
    this.encrypted = "0".equals(flag);
    this.type = type;
    this.value = value;
    this.keyClass = keyClass;
    this.valueClass = valueClass;
  }
}
