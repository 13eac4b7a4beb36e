/*
 * Holds the chat's relative API paths as compile-time constants, so they can be used in
 * annotations and are inlined wherever they are used.
 */
package com.bribeza.chat.data

/** Paths of the chat's backend API, after the base URL setting (swift.api.base_url). */
object ChatApi {
    /** Streamed answer of a role to a message (StreamHttpClient). */
    const val STREAM_CHAT = "/api/v1/chat/stream"
    const val TXT2IMG_NEW = "/api/v1/chat/txt2img/new"
    const val TXT2IMG_QUERY = "/api/v1/chat/txt2img/query"
    const val TXT2IMG_DETAIL = "/api/v1/chat/txt2img/detail"
    const val SENSITIVE_CHECK = "/api/v1/chat/sensitive"
    const val INSPIRATIONS = "/api/v1/chat/inspirations"
}
