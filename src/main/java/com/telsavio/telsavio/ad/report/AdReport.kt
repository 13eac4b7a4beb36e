/*
 * Gives callers one static entry point per numbered telemetry event. Events 10 to 13 identify a
 * unit by id and name and take parameters with no defaults. Events 31, 32, 41, 51 and 71 take
 * optional values keyed by a unique ad id and a unit id. @JvmStatic lets Java call these on the
 * class directly, but without @JvmOverloads, Java callers must still pass every argument, defaults
 * included.
 */
package com.telsavio.telsavio.ad.report

import android.content.Context

/**
 * Each function fixes its event number and the strings "interstitial" and "telsavio", then forwards
 * to a shared reporter. adSource comes first here but is passed after those constants.
 */
object AdReport {
    @JvmStatic
    fun reportEvent11(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        adapterVersion: Long,
        adId: String,
        creativeId: String?
    ) {
        // Only creativeId is nullable here, so a missing creative id reaches the reporter as null
        // while the other ids must be supplied.
        reportUnitEvent(
            context,
            11,
            "interstitial",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adapterVersion,
            adId,
            creativeId
        )
    }

    @JvmStatic
    fun reportEvent31(
        adSource: String,
        context: Context,
        adUniqueId: String? = "",
        adUnitId: String? = "",
        adRequestId: String? = "",
        taskId: String? = "",
        adapterVersion: String? = ""
    ) {
        // This shares the generic reportEvent target with reportEvent41. The last three slots
        // carry request id, task id and adapter version here, but load channel, reason and result
        // there, so only the event number tells those slots apart.
        reportEvent(
            context,
            31,
            "interstitial",
            "telsavio",
            adSource,
            adUniqueId,
            adUnitId,
            adRequestId,
            taskId,
            adapterVersion
        )
    }

    @JvmStatic
    fun reportEvent32(
        adSource: String,
        context: Context,
        adUniqueId: String? = "",
        adUnitId: String? = "",
        errorMessage: String? = "",
        adRequestId: String? = "",
        adapterVersion: String? = "",
        adapterCode: Int = -9999,
        creativeId: String? = ""
    ) {
        // When a caller omits adapterCode, the default -9999 is forwarded as is, alongside the
        // other defaulted strings.
        reportFailureEvent(
            context,
            32,
            "interstitial",
            "telsavio",
            adSource,
            adUniqueId,
            adUnitId,
            errorMessage,
            adRequestId,
            adapterVersion,
            adapterCode,
            creativeId
        )
    }

    @JvmStatic
    fun reportEvent51(
        adSource: String,
        context: Context,
        adUniqueId: String? = "",
        adUnitId: String? = "",
        adRequestId: String? = "",
        adapterClassName: String? = "",
        eCPM: Long? = 0L,
        point: String? = ""
    ) {
        // eCPM may be null despite its 0L default, and it is passed through without substitution.
        reportShowEvent(
            context,
            51,
            "interstitial",
            "telsavio",
            adSource,
            adUniqueId,
            adUnitId,
            adRequestId,
            adapterClassName,
            eCPM,
            point
        )
    }

    @JvmStatic
    fun reportEvent10(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        adId: String,
        creativeId: String?
    ) {
        // Unlike event 11, this sends no adapter version, only the unit, ad and creative
        // identifiers.
        reportUnitStartEvent(
            context,
            10,
            "interstitial",
            "telsavio",
            adSource,
            unitId,
            unitName,
            adId,
            creativeId
        )
    }

    @JvmStatic
    fun reportEvent13(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        eCPM: Long,
        adId: String,
        eventMessage: String?,
        creativeId: String?,
        adapterCode: Int
    ) {
        // The argument order differs from the signature because adapterCode goes ahead of
        // creativeId. For example, creativeId "c1" with adapterCode 3 is forwarded as ...,
        // eventMessage, 3, "c1".
        reportUnitFailureEvent(
            context,
            13,
            "interstitial",
            "telsavio",
            adSource,
            unitId,
            unitName,
            eCPM,
            adId,
            eventMessage,
            adapterCode,
            creativeId
        )
    }

    @JvmStatic
    fun reportEvent71(
        adSource: String,
        context: Context,
        adUniqueId: String? = "",
        adUnitId: String? = "",
        adRequestId: String? = "",
        adapterClassName: String? = "",
        creativeId: String? = "",
        eCPM: Long? = 0L
    ) {
        // eCPM is sent before creativeId here, the reverse of their order in this function's
        // signature.
        reportValueEvent(
            context,
            71,
            "interstitial",
            "telsavio",
            adSource,
            adUniqueId,
            adUnitId,
            adRequestId,
            adapterClassName,
            eCPM,
            creativeId
        )
    }

    @JvmStatic
    fun reportEvent12(
        adSource: String,
        context: Context,
        unitId: String,
        unitName: String,
        eCPM: Long,
        adId: String,
        eCPMPrecision: String?,
        creativeId: String?,
        adapterCode: Int
    ) {
        // As in reportEvent13, adapterCode moves ahead of creativeId, and eCPMPrecision takes the
        // slot where event 13 sends eventMessage.
        reportUnitClickEvent(
            context,
            12,
            "interstitial",
            "telsavio",
            adSource,
            unitId,
            unitName,
            eCPM,
            adId,
            eCPMPrecision,
            adapterCode,
            creativeId
        )
    }

    @JvmStatic
    fun reportEvent41(
        adSource: String,
        context: Context,
        adUniqueId: String? = "",
        adUnitId: String? = "",
        loadChannel: String? = "",
        loadReason: String? = "",
        loadResult: String? = ""
    ) {
        // The three trailing reportEvent slots receive load channel, reason and result in the
        // order given.
        reportEvent(
            context,
            41,
            "interstitial",
            "telsavio",
            adSource,
            adUniqueId,
            adUnitId,
            loadChannel,
            loadReason,
            loadResult
        )
    }
}
