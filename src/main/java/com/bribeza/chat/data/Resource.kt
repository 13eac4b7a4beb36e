/*
 * Defines a small wrapper of status plus data; the factories set the status, and the message is
 * null except for error, which always carries one.
 */
package com.bribeza.chat.data

enum class Status { SUCCESS, ERROR, LOADING, COMPLETE }

/** A value on its way: loading, success (more may follow), complete (final) or error. */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)
        fun <T> complete(data: T?): Resource<T> = Resource(Status.COMPLETE, data, null)
        fun <T> error(msg: String, data: T?): Resource<T> = Resource(Status.ERROR, data, msg)
        /**
         * Data is optional here, so a bare loading() carries null.
         */
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
