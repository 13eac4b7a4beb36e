/*
 * Builds a string of the given length by picking each character on its own from CHARS with one
 * shared SecureRandom. A length of 0 gives an empty string.
 */
package com.bribeza.networklibrary.common.util

import java.security.SecureRandom

object RandomStrings {
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /** [length] random letters and digits. */
    @JvmStatic
    fun randomString(length: Int): String =
        buildString(length) { repeat(length) { append(CHARS[random.nextInt(CHARS.length)]) } }
}
