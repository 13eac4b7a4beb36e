package com.bribeza.cache.storage.parser;

import com.bribeza.cache.storage.CacheEntry;

/** Turns values into text and back. */
public interface CacheParser {
  <T> String serialize(T value);

  /** Reads text written by serialize, using the types named in the stored entry. */
  Object decode(String text, CacheEntry entry, Class clazz);

  <T> T deserialize(String text, Class<T> clazz);
}
