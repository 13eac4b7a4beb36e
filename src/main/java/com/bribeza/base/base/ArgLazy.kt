package com.bribeza.base.base

open class ArgLazy<T, A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    // holds the created value once creator has run
    @Volatile
    private var value: T? = null

    /**
     * The arg from the first call builds the value, and later args are ignored. After that the
     * creator is dropped.
     */
    operator fun get(arg: A): T {
        return value ?: synchronized(this) {
            value ?: creator!!(arg).apply {
                value = this
                creator = null
            }
        }
    }

}
