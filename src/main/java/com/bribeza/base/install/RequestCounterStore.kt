/*
 * Stores a boolean flag and a VersionReviewInfo object in KvStorage under two fixed keys, with a
 * read and a write call for each.
 */
package com.bribeza.base.install

import com.bribeza.base.install.bean.VersionReviewInfo
import com.bribeza.cache.storage.KvStorage

object RequestCounterStore {

    const val REVIEW_INFO_KEY = "sp_key_common_request_cv_counter_info"
    const val COUNTER_KEY = "sp_key_common_request_cv_counter"

    /**
     * Returns false when nothing has been stored under COUNTER_KEY.
     */
    fun readCounterFlag(): Boolean =
        KvStorage.getBoolean(COUNTER_KEY, false)

    fun writeCounterFlag(value: Boolean) =
        KvStorage.put(COUNTER_KEY, value)

    /**
     * Each call builds a new VersionReviewInfo and passes it to KvStorage as the fallback value.
     */
    fun readReviewInfo(): VersionReviewInfo =
        KvStorage.getObject(REVIEW_INFO_KEY, VersionReviewInfo(), VersionReviewInfo::class.java)

    fun writeReviewInfo(data: VersionReviewInfo) =
        KvStorage.put(REVIEW_INFO_KEY, data)
}
