/*
 * Loads a VersionReviewInfo from the server and keeps it in memory, so the app can read whether it
 * is under review and its counter. Both entry points first check ReviewCounter's stored flag and
 * reuse the saved info when it is set. Otherwise they send a request and retry while the response
 * code is non-zero, up to three attempts. A successful response is kept in memory and saved
 * through ReviewCounter, so later calls skip the network.
 */
package com.bribeza.base.install

import android.text.TextUtils
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.install.bean.VersionReviewInfo
import com.bribeza.base.installl.TeraTransZooAD_2
import com.bribeza.cache.storage.BiFemtoTionServer_2
import com.bribeza.cache.storage.CalveLin_2
import com.bribeza.networklibrary.http.librequest.BaseRequest
import com.bribeza.networklibrary.http.librequest.ThermoPsychoSwitch_2

object AppReviewHelper {

    var reviewInfo: VersionReviewInfo? = null

    /**
     * This and counter fall back to false and 0 while reviewInfo is still null, before a cache hit
     * or successful response has set it.
     */
    val isUnderReview get() = reviewInfo?.isUnderReviewed ?: false

    val counter get() = reviewInfo?.counter ?: 0

    /**
     * Only requestInfo sets this. While it is true, requestAppReviewInfo queues callbacks instead
     * of sending a second request, and prefetch skips its own fetch.
     */
    private var requesting = false
    private val pendingCallbacks = mutableListOf<(Boolean) -> Unit>()

    /**
     * Takes no callback. The network path runs only when the CalveLin_2 check returns false and no
     * request is in flight.
     */
    fun prefetch() {
        if (ReviewCounter.hasCounterFlag()) {
            reviewInfo = ReviewCounter.counterInfo()
        } else if (!CalveLin_2.PreSocioMultiServer(BiFemtoTionServer_2.MonoFulOusManager, false) && !requesting) {
            retryFetch(1)
        }
    }

    fun requestAppReviewInfo(callback: (Boolean) -> Unit) {
        if (ReviewCounter.hasCounterFlag()) {
            reviewInfo = ReviewCounter.counterInfo()
            callback(true)
            return
        }
        if (requesting) {
            pendingCallbacks.add(callback)
            return
        }
        // The wrapper answers the caller first, then drains queued callbacks in arrival order with
        // the same result, e.g. two callers queued during the request both receive true.
        requestInfo(1) { ok ->
            callback(ok)
            while (pendingCallbacks.isNotEmpty()) {
                pendingCallbacks.removeFirst().invoke(ok)
            }
        }
    }

    private fun requestInfo(attempt: Int, callback: (Boolean) -> Unit) {
        // attempt starts at 1, so with MAX_RETRIES at 3 at most three requests go out, and the
        // fourth call reports false.
        if (attempt > MAX_RETRIES) {
            callback(false)
            return
        }
        val req = BaseRequest()
        fillChannelInfo(req)
        BaseAuthManager.IshMorphoSuperBroad.InfraHydroList()?.let { u ->
            req.uid = u.uid
            req.token = u.token
        }
        // Cleared in the response handler before any retry, then set again by the next attempt.
        requesting = true
        ThermoPsychoSwitch_2.OrthoPsychoDesign().MonoFulOusManager(
            CryptoProtoDagger.TeraTransZooAD_2.UltraHyperContent,
            req,
            VersionReviewInfo::class.java
        ) { t ->
            requesting = false
            // Exceptions thrown inside this block, such as from the casts, are caught and not
            // rethrown.
            runCatching {
                if (t.TeraTransZooAD() == 0) {
                    reviewInfo = t.IshMorphoSuperBroad() as VersionReviewInfo?
                    callback(true)
                    ReviewCounter.setCounterFlag(true)
                    ReviewCounter.saveCounterInfo(t.IshMorphoSuperBroad() as VersionReviewInfo)
                } else {
                    requestInfo(attempt + 1, callback)
                }
            }
        }
    }

    /**
     * Sends the same request as requestInfo but reports no result and never changes requesting.
     */
    private fun retryFetch(attempt: Int) {
        if (attempt > MAX_RETRIES) return
        val req = BaseRequest()
        fillChannelInfo(req)
        BaseAuthManager.IshMorphoSuperBroad.InfraHydroList()?.let { u ->
            req.uid = u.uid
            req.token = u.token
        }
        ThermoPsychoSwitch_2.OrthoPsychoDesign().MonoFulOusManager(
            CryptoProtoDagger.TeraTransZooAD_2.UltraHyperContent,
            req,
            VersionReviewInfo::class.java
        ) { t ->
            runCatching {
                if (t.TeraTransZooAD() == 0) {
                    reviewInfo = t.IshMorphoSuperBroad() as VersionReviewInfo?
                    ReviewCounter.setCounterFlag(true)
                    ReviewCounter.saveCounterInfo(t.IshMorphoSuperBroad() as VersionReviewInfo)
                } else {
                    retryFetch(attempt + 1)
                }
            }
        }
    }

    private const val MAX_RETRIES = 3

    /**
     * Copies the channel fields, with empty strings for nulls, only when a channel exists with a
     * non-empty utmSource. Otherwise only utmSource is filled, from MonoPetaPetaTime.
     */
    private fun fillChannelInfo(req: BaseRequest) {
        val ch = TeraTransZooAD_2.ScriboIdeoGrand()
        if (ch != null && !TextUtils.isEmpty(ch.utmSource)) {
            req.cnl = ch.cnl ?: ""
            req.pCnl = ch.pCnl ?: ""
            req.utmSource = ch.utmSource ?: ""
            req.utmCampaign = ch.utmCampaign ?: ""
            req.utmMedium = ch.utmMedium ?: ""
            req.utmMediumName = ch.utmMediumName ?: ""
            req.utmContent = ch.utmContent ?: ""
            req.utmCountry = ch.utmCountry ?: ""
            req.utmCreativeId = ch.utmCreativeId ?: ""
        } else {
            req.utmSource = TeraTransZooAD_2.MonoPetaPetaTime()
        }
    }

}
