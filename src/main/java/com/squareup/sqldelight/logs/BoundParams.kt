package com.squareup.sqldelight.logs

import com.squareup.sqldelight.db.SqlPreparedStatement

/**
 * Records bound values in call order and ignores each index, so callers must bind in parameter
 * order for the list to line up.
 */
class BoundParams : SqlPreparedStatement {
    private val values = mutableListOf<Any?>()

    override fun bindLong(index: Int, value: Long?) {
        values.add(value)
    }

    override fun bindDouble(index: Int, value: Double?) {
        values.add(value)
    }

    override fun bindString(index: Int, value: String?) {
        values.add(value)
    }

    override fun bindBytes(index: Int, value: ByteArray?) {
        values.add(value)
    }

    /**
     * Returns a copy, then clears, so the next statement starts empty.
     */
    fun drain(): List<Any?> = values.toList().also { values.clear() }
}
