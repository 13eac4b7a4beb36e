/*
 * Stores a boolean flag and a VersionReviewInfo in KvStorage under two fixed keys. An unset flag
 * reads as false. counterInfo returns a fresh default VersionReviewInfo when nothing is saved
 * under its key.
 */
package com.bribeza.base.install

import com.bribeza.base.install.bean.VersionReviewInfo
import com.bribeza.cache.storage.KvStorage

object ReviewCounter {

    const val KEY_COUNTER = "sp_key_common_request_cv_counter"
    const val KEY_COUNTER_INFO = "sp_key_common_request_cv_counter_info"

    fun hasCounterFlag() =
        KvStorage.getBoolean(KEY_COUNTER, false)

    fun setCounterFlag(value: Boolean) {
        KvStorage.put(KEY_COUNTER, value)
    }

    fun counterInfo(): VersionReviewInfo {
        return KvStorage.getObject(KEY_COUNTER_INFO, VersionReviewInfo(), VersionReviewInfo::class.java)
    }

    fun saveCounterInfo(data: VersionReviewInfo) {
        KvStorage.put(KEY_COUNTER_INFO, data)
    }

}
