/*
 * Keeps one replaceable Source; source() lazily installs and keeps a default whose load returns
 * null.
 */
package com.bribeza.networklibrary.common.model

object AdProvider {
    interface Source {
        fun load(): Any?
    }

    @Volatile
    private var sourceHolder: Source? = null

    /**
     * Passing null clears it, so the next source() call creates a new default.
     */
    fun setSource(ad: Source?) {
        sourceHolder = ad
    }

    fun source(): Source {
        if (sourceHolder == null) {
            sourceHolder = object : Source {
                override fun load(): Any? {
                    return null
                }
            }
        }

        return sourceHolder!!
    }
}
