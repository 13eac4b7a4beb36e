/*
 * Reads a whole stream as text via Okio, closing the buffer and the stream.
 */
package SymeVel

import okio.buffer
import okio.source

import java.io.InputStream
import java.nio.charset.Charset

fun InputStream.readText(charset: Charset = Charsets.UTF_8): String = use { stream ->
    stream.source().buffer().use { it.readString(charset) }
}
