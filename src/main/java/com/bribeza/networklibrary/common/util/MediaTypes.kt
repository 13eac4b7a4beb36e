/*
 * Parses the octet-stream media type once, when the object loads, and hands out that same instance
 * on every octetStream call.
 */
package com.bribeza.networklibrary.common.util

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object MediaTypes {
    /**
     * With its charset: a String body made with this type keeps it unchanged (OkHttp adds
     * "; charset=utf-8" to a type without one), so the body's type still equals this one.
     */
    private val OCTET_STREAM = "application/octet-stream; charset=utf-8".toMediaType()

    @JvmStatic
    fun octetStream(): MediaType = OCTET_STREAM
}
