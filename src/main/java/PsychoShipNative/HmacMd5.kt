/*
 * Wraps javax.crypto.Mac so that callers get a string or null instead of crypto exceptions.
 */
package PsychoShipNative

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** HMAC-MD5 of a text, as lowercase hex. */
object HmacMd5 {
    /** Null when the key is empty or the digest fails. */
    @JvmStatic
    fun encode(text: String, key: String): String? {
        if (key.isEmpty()) return null
        return try {
            val mac = Mac.getInstance("HmacMD5")
            mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8), "HmacMD5"))
            // MD5 yields 16 bytes, each printed as two digits (0x0a as 0a), so the result is 32
            // characters.
            mac.doFinal(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
