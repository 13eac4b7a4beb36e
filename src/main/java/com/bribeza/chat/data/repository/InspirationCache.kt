/*
 * Each tag's list is kept as JSON text in KvStorage under the prefix plus the tag id, and save
 * replaces the previous list for that tag.
 */
package com.bribeza.chat.data.repository

import com.bribeza.cache.storage.KvStorage
import com.bribeza.chat.data.response.AiArtInspiration
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The last inspirations fetched per tag, for when the backend cannot be reached. */
object InspirationCache {
    private const val KEY_PREFIX = "file_key_chat_inspiration_"
    private val gson = Gson()

    fun save(tagId: String, data: List<AiArtInspiration>) {
        KvStorage.put(KEY_PREFIX + tagId, gson.toJson(data))
    }

    fun load(tagId: String): List<AiArtInspiration> {
        val json = KvStorage.getString(KEY_PREFIX + tagId, "")
        if (json.isNullOrEmpty()) return emptyList()
        // Unreadable JSON and a null result from Gson both give an empty list, so load never
        // throws.
        return runCatching {
            gson.fromJson<List<AiArtInspiration>>(json, object : TypeToken<List<AiArtInspiration>>() {}.type)
        }.getOrNull() ?: emptyList()
    }
}
