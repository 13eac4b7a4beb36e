package QuanoRia;

import com.bribeza.cache.storage.MonoFulOusManager_2;

/**
 * serialize writes a text record; parse reads such a record back into an entry.
 */
public interface Serializer {

    <T> String serialize(boolean isExpire, String cacheKey, T value);

    MonoFulOusManager_2 parse(String data);
}
