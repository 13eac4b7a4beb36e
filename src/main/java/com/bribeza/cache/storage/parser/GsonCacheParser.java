/*
 * serialize writes any value with Gson, and deserialize reads text into a plain class. decode
 * rebuilds collections whose element types Gson cannot learn from a raw class, using the classes
 * stored in the entry.
 */
package com.bribeza.cache.storage.parser;

import com.bribeza.cache.storage.CacheEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** JSON through Gson; collections are read back with the element classes named in the entry. */
public class GsonCacheParser implements CacheParser {
  private final Gson gson;

  public GsonCacheParser(Gson gson) {
    this.gson = gson;
  }

  @Override
  public <T> String serialize(T value) {
    if (value == null) {
      return null;
    }
    return gson.toJson(value);
  }

  @Override
  public Object decode(String text, CacheEntry entry, Class clazz) {
    Type type = clazz;
    // Example: an entry of type '2' with keyClass String and valueClass Integer is read as
    // HashMap<String, Integer>. Type '0', a missing keyClass, or a map without valueClass falls
    // back to clazz.
    if (entry != null && entry.keyClass != null) {
      if (entry.type == '1') {
        type = TypeToken.getParameterized(ArrayList.class, entry.keyClass).getType();
      } else if (entry.type == '2' && entry.valueClass != null) {
        type = TypeToken.getParameterized(HashMap.class, entry.keyClass, entry.valueClass).getType();
      } else if (entry.type == '3') {
        type = TypeToken.getParameterized(HashSet.class, entry.keyClass).getType();
      }
    }
    return gson.fromJson(text, type);
  }

  @Override
  public <T> T deserialize(String text, Class<T> clazz) {
    return gson.fromJson(text, clazz);
  }
}
