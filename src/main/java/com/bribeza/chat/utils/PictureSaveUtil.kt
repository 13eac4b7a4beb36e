/*
 * Downloads a URL's bytes on the IO dispatcher through one lazily created OkHttp client and writes
 * them into app-specific storage. Any thrown exception becomes null through runCatching, and so
 * does a non-success response.
 */
package com.bribeza.chat.utils

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/** Downloads pictures into the app's Pictures folder. */
object PictureSaveUtil {
    private val client by lazy { OkHttpClient() }

    /** The saved file, or null when the download failed. */
    suspend fun save(context: Context, url: String): File? = withContext(Dispatchers.IO) {
        runCatching {
            // getExternalFilesDir returns null when external storage is unavailable, hence the
            // internal fallback.
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: File(context.filesDir, "pictures")
            dir.mkdirs()
            // The name is the last path segment without its query, so .../img/cat.png?w=2 gives
            // cat.png; a URL ending in '/' gets a timestamped name, and an existing same-named
            // file is overwritten.
            val file = File(dir, url.substringAfterLast('/').substringBefore('?').ifEmpty { "picture_${System.currentTimeMillis()}.png" })
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body
                if (!response.isSuccessful || body == null) return@runCatching null
                file.outputStream().use { out -> body.byteStream().copyTo(out) }
            }
            file
        }.getOrNull()
    }
}
