/*
 * Each public call sends its parameters as a JSON body by POST to one ChatApi path, and reads the
 * reply with Gson into the requested type, all through the private post helper. The blocking
 * OkHttp call runs on the IO dispatcher, so callers may call from the main thread. A missing base
 * URL, a non-2xx status or an empty body ends in an IOException, while malformed JSON ends in
 * Gson's own exception.
 */
package com.bribeza.chat.data.remote

import com.bribeza.chat.data.ChatApi
import com.bribeza.chat.data.repository.NewSDTaskResult
import com.bribeza.chat.data.repository.SDTaskResult
import com.bribeza.chat.data.request.SDTaskParams
import com.bribeza.chat.data.request.SensitiveCheckParams
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.SensitiveCheckResult
import com.bribeza.networklibrary.http.librequest.RequestClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.lang.reflect.Type

/** The AI art calls to the backend (JSON over HTTP at the base URL setting). A failure throws. */
class AiArtRemoteDataSource {
    private val gson = Gson()
    /**
     * One client per instance, and each OkHttpClient keeps its own connection pool.
     */
    private val client = OkHttpClient()

    suspend fun createTask(params: SDTaskParams): NewSDTaskResult =
        post(ChatApi.TXT2IMG_NEW, params, NewSDTaskResult::class.java)

    suspend fun queryTask(taskId: String): SDTaskResult =
        post(ChatApi.TXT2IMG_QUERY, mapOf("task_id" to taskId), SDTaskResult::class.java)

    suspend fun getTaskDetail(taskId: String): SDTaskResult =
        post(ChatApi.TXT2IMG_DETAIL, mapOf("task_id" to taskId), SDTaskResult::class.java)

    suspend fun checkSensitive(params: SensitiveCheckParams): SensitiveCheckResult =
        post(ChatApi.SENSITIVE_CHECK, params, SensitiveCheckResult::class.java)

    /**
     * The anonymous TypeToken keeps the element type, so Gson builds AiArtInspiration objects
     * rather than generic maps.
     */
    suspend fun fetchInspirations(tagId: String): List<AiArtInspiration> =
        post(ChatApi.INSPIRATIONS, mapOf("tag_id" to tagId), object : TypeToken<List<AiArtInspiration>>() {}.type)

    /**
     * T is not checked against type, so callers must pass a type that matches their declared
     * return.
     */
    private suspend fun <T> post(path: String, body: Any, type: Type): T = withContext(Dispatchers.IO) {
        val base = RequestClient.baseUrl() ?: throw IOException("no API base URL")
        // Base and path are joined as plain strings, so the slash between them must come from one
        // of the two.
        val request = Request.Builder().url(base + path)
            .post(gson.toJson(body).toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        // use closes the response on every path, including the throws inside.
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            // Gson yields null for an empty string, so a missing or empty body reaches the empty
            // reply error.
            gson.fromJson<T>(response.body?.string() ?: "", type) ?: throw IOException("empty reply")
        }
    }
}
