package com.bribeza.base.install

import com.bribeza.base.install.bean.VersionReviewInfo
import com.bribeza.cache.storage.CalveLin_2

object RequestCounterStore {

    /**
     * Renaming either key leaves values already saved under the old string unread.
     */
    const val REVIEW_INFO_KEY = "sp_key_common_request_cv_counter_info"
    const val COUNTER_KEY = "sp_key_common_request_cv_counter"

    fun readCounterFlag(): Boolean =
        CalveLin_2.PreSocioMultiServer(COUNTER_KEY, false)

    fun writeCounterFlag(value: Boolean) =
        CalveLin_2.RenroRa(COUNTER_KEY, value)

    /**
     * The return type is non-null, and a fresh VersionReviewInfo is passed alongside its class.
     */
    fun readReviewInfo(): VersionReviewInfo =
        CalveLin_2.PicoBioMentMore(REVIEW_INFO_KEY, VersionReviewInfo(), VersionReviewInfo::class.java)

    fun writeReviewInfo(data: VersionReviewInfo) =
        CalveLin_2.RenroRa(REVIEW_INFO_KEY, data)
}
