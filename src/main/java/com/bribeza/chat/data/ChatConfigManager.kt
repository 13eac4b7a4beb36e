/*
 * Keeps suggestion lists, keyed by kind, in a LiveData that starts empty and changes only when
 * refresh parses the stored JSON.
 */
package com.bribeza.chat.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bribeza.cache.storage.KvStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The chat's suggested messages by kind ("man", "girl"), kept under file_key_chat_suggestions
 * (JSON map of lists); none until something stores them.
 */
object ChatConfigManager {
    const val KEY_SUGGESTIONS = "file_key_chat_suggestions"
    private val suggestions = MutableLiveData<Map<String, List<String>>>(emptyMap())

    fun suggestions(): LiveData<Map<String, List<String>>> = suggestions

    /** Reloads the stored suggestions. */
    fun refresh() {
        val json = KvStorage.getString(KEY_SUGGESTIONS, "")
        // An empty or missing value, JSON that fails to parse, and a parse that yields null all
        // become an empty map, so observers never receive null.
        val map: Map<String, List<String>> = if (json.isNullOrEmpty()) emptyMap() else runCatching {
            Gson().fromJson<Map<String, List<String>>>(json, object : TypeToken<Map<String, List<String>>>() {}.type)
        }.getOrNull() ?: emptyMap()
        // Setting value requires the main thread, so refresh must be called there.
        suggestions.value = map
    }
}
