/*
 * Pairs an InputStream with optional metadata bytes; the stream is only stored.
 */
package TorraTor

import java.io.InputStream

data class EncryptedStreamData(val metadata: ByteArray? = null, val stream: InputStream)
