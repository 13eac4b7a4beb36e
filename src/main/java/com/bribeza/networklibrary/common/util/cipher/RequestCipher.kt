/*
 * Builds a fresh Cipher on every call from the key alone, so the same key and text always give the
 * same bytes.
 */
package com.bribeza.networklibrary.common.util.cipher

import android.content.Context
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The stream requests' body cipher: AES-128/CBC/PKCS5 keyed by the request's 16-character random
 * string (sent as X-Yolo-Auth), the IV being the MD5 of that string. The backend reverses it with
 * the same header.
 */
object RequestCipher {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    @JvmStatic
    fun encrypt(context: Context?, key: String, text: String): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray(Charsets.UTF_8))

    private fun cipher(mode: Int, key: String): Cipher {
        val keyBytes = key.toByteArray(Charsets.UTF_8)
        // Sixteen key bytes select AES-128. A key from randomString(16) always has 16 bytes, since
        // every CHARS character is one UTF-8 byte. A key of any other size throws
        // IllegalArgumentException before any cipher work.
        require(keyBytes.size == 16) { "the key must be 16 bytes" }
        // An MD5 digest is 16 bytes, which is the AES block size that CBC needs for its IV.
        val iv = MessageDigest.getInstance("MD5").digest(keyBytes)
        return Cipher.getInstance(TRANSFORMATION).apply {
            init(mode, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(iv))
        }
    }
}
