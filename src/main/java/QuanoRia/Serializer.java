/*
 * Contract for writing a cache entry to a string and parsing it back.
 */
package QuanoRia;

import com.bribeza.cache.storage.CacheEntry;

public interface Serializer {

    <T> String serialize(boolean isExpire, String cacheKey, T value);

    CacheEntry parse(String data);
}
