package com.bribeza.base.base

open class ValueLazy<T>(creator: () -> T) {

    private var creator: (() -> T)? = creator

    // holds the created value once creator has run
    @Volatile
    private var value: T? = null

    /**
     * The value is checked again under the lock, so concurrent first callers share one result.
     */
    fun get(): T {
        return value ?: synchronized(this) {
            value ?: creator!!().apply {
                value = this
                creator = null
            }
        }
    }

}
