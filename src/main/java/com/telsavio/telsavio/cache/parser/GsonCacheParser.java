package com.telsavio.telsavio.cache.parser;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsavio.telsavio.cache.CacheEntry;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JSON through Gson; collections are rebuilt with the element classes the record names.
 */
public class GsonCacheParser implements CacheParser {
    private final Gson gson;

    public GsonCacheParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> String serialize(T value) {
        return gson.toJson(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T decode(String text, CacheEntry entry, Class valueClass) throws Exception {
        Type type;
        if (entry.type == CacheEntry.TYPE_1 && entry.valueClass != null) {
            type = TypeToken.getParameterized(List.class, entry.valueClass).getType();
        } else if (entry.type == CacheEntry.TYPE_2 && entry.valueClass != null && entry.elementClass != null) {
            type = TypeToken.getParameterized(Map.class, entry.valueClass, entry.elementClass).getType();
        } else if (entry.type == CacheEntry.TYPE_3 && entry.valueClass != null) {
            type = TypeToken.getParameterized(Set.class, entry.valueClass).getType();
        } else if (valueClass != null) {
            type = valueClass;
        } else {
            type = entry.valueClass;
        }
        return (T) gson.fromJson(text, type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialize(String text, Class valueClass) throws Exception {
        return (T) gson.fromJson(text, valueClass);
    }
}
