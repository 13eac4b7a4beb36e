package com.telsavio.telsavio.cache.parser;

import com.telsavio.telsavio.cache.CacheEntry;

/**
 * Turns cached values into text and back.
 */
public interface CacheParser {
    <T> String serialize(T value);

    <T> T decode(String text, CacheEntry entry, Class valueClass) throws Exception;

    <T> T deserialize(String text, Class valueClass) throws Exception;
}
