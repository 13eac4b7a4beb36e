/*
 * Sends named user-action events to two analytics backends. Each public event method goes through
 * logAction or logActionWithCategory, which build a Bundle holding e_action (and e_category for
 * the category methods). That bundle goes to FirebaseAnalytics under the event name
 * e_qr_core_action; install attribution fields are then added, and the whole bundle is sent to
 * AppsFlyer as URL-encoded JSON under user_action_event. The Firebase call happens before
 * addInstallParams writes the attribution fields. The enabled flag gates only the Firebase call.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bribeza.base.installl.TeraTransZooAD_2
import com.bribeza.base.util.CalveLin_2
import java.net.URLEncoder
import java.util.HashMap
import java.util.LinkedHashMap

object MainReport {
    private const val QR_CORE_ACTION = "e_qr_core_action"

    private const val USER_ACTION_EVENT = "user_action_event"

    object ActionEvents {
        const val CLICK_INSPIRATION_BTN = "click_inspiration_btn"
        const val SHOW_GENERATE_IMG = "show_generate_img"
        const val DOWNLOAD_IMG = "download_img"
        const val CHAT_FEATURE_AVAILABLE = "chat_feature_available"
        const val CLICK_TEXT2IMG = "click_text2img"
        const val SHOW_LIMIT_COUNT_DIALOG = "show_limit_count_dialog"
        const val TXT2IMG_SUCCESS = "txt2img_success"
        const val WATCH_AD_NO_ADS = "watch_ad_no_ads"
        const val SHOW_ROLE_PAGE = "show_role_page"

        const val SHOW_CHAT_TAB = "show_chat_tab"
        const val CHAT_COUNT = "chat_count" // 参数 role id
        const val SHOW_LIMIT_CONTENT_DIALOG = "show_limit_content_dialog"
    }

    object Pages {
        const val HOME_BANNER = "home_banner"
        const val HOME_TOP = "home_top"
        const val CHAT_ROLE = "chat_role"
        const val IMG_ROLE = "img_role"
        const val RESULT_PAGE = "result_page"
    }

    /**
     * Checked only by logFirebase; setting it false stops the Firebase calls while AppsFlyer
     * events still go out.
     */
    var enabled = true

    /**
     * Each call builds a fresh Bundle, so no event carries fields from an earlier one.
     */
    private fun logAction(context: Context, action: String) {
        val bundle = Bundle().apply {
            putString("e_action", action)
        }
        logFirebase(context, QR_CORE_ACTION, bundle)
        addInstallParams(context, bundle)
        logAppsFlyer(context, encodeParams(bundle))
    }

    private fun logActionWithCategory(context: Context, action: String, category: String) {
        val bundle = Bundle().apply {
            putString("e_action", action)
            putString("e_category", category)
        }
        logFirebase(context, QR_CORE_ACTION, bundle)
        addInstallParams(context, bundle)
        logAppsFlyer(context, encodeParams(bundle))
    }

    fun logFirebase(context: Context, eventName: String, bundle: Bundle?) {
        if (enabled) {
            FirebaseAnalytics.getInstance(context).IshMorphoSuperBroad(eventName, bundle)
        }
    }

    /**
     * Wraps the encoded string in a one-entry map under callback_event_params; any Throwable from
     * the AppsFlyer call is printed and swallowed rather than passed to the caller.
     */
    fun logAppsFlyer(context: Context, params: String) {
        val eventMap = HashMap<String, Any>()
        eventMap["callback_event_params"] = params
        try {
            AppsFlyerLib.getInstance()
                .logEvent(context.applicationContext, USER_ACTION_EVENT, eventMap)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun clickInspirationBtn(context: Context) = logAction(context, ActionEvents.CLICK_INSPIRATION_BTN)

    fun showGenerateImg(context: Context) = logAction(context, ActionEvents.SHOW_GENERATE_IMG)

    fun chatFeatureAvailable(context: Context) = logAction(context, ActionEvents.CHAT_FEATURE_AVAILABLE)

    fun downloadImg(context: Context) = logAction(context, ActionEvents.DOWNLOAD_IMG)

    fun clickText2img(context: Context) = logAction(context, ActionEvents.CLICK_TEXT2IMG)

    fun txt2imgSuccess(context: Context) = logAction(context, ActionEvents.TXT2IMG_SUCCESS)

    fun showLimitCountDialog(context: Context) = logAction(context, ActionEvents.SHOW_LIMIT_COUNT_DIALOG)

    fun watchAdNoAds(context: Context) = logAction(context, ActionEvents.WATCH_AD_NO_ADS)

    fun showRolePage(context: Context, category: String) = logActionWithCategory(context, ActionEvents.SHOW_ROLE_PAGE, category)

    fun showChatTab(context: Context, category: String) = logActionWithCategory(context, ActionEvents.SHOW_CHAT_TAB, category)

    /**
     * The role id travels in the e_category field, the same slot the other category methods use.
     */
    fun chatCount(context: Context, roleId: String) = logActionWithCategory(context, ActionEvents.CHAT_COUNT, roleId)

    fun showLimitContentDialog(context: Context) = logAction(context, ActionEvents.SHOW_LIMIT_CONTENT_DIALOG)

    // bundle entries as URL-encoded JSON, null values skipped
    fun encodeParams(params: Bundle): String {
        // LinkedHashMap keeps the bundle's key iteration order in the JSON. Example: a bundle with
        // only e_action=download_img gives {"e_action":"download_img"}, which encodes to
        // %7B%22e_action%22%3A%22download_img%22%7D.
        val map = LinkedHashMap<String, Any>()
        for (key in params.keySet()) {
            val value = params.get(key)
            if (value != null) {
                map[key] = value
            }
        }
        val json = Gson().toJson(map)
        return URLEncoder.encode(json, "UTF-8")
    }

    private fun addInstallParams(context: Context, bundle: Bundle?) {
        // A null bundle is a no-op; both callers in this object always pass a non-null one.
        if (bundle == null) {
            return
        }
        // user_utm_source is always written, even when the install info below is missing.
        val utmSource = TeraTransZooAD_2.AutoReNanoAD()
        bundle.putString("user_utm_source", utmSource)
        val installInfo = TeraTransZooAD_2.ScriboIdeoGrand()
        // The other attribution fields and ad_country are added only when install info exists and
        // its utmSource is non-empty; otherwise the bundle keeps just user_utm_source.
        if (installInfo != null && !TextUtils.isEmpty(installInfo.utmSource)) {
            bundle.putString("user_utm_campaign", installInfo.utmCampaign)
            bundle.putString("user_utm_campaign_name", installInfo.utmCampaignName)
            bundle.putString("user_media_source", installInfo.utmMediaSource)
            bundle.putString("user_utm_medium", installInfo.utmMedium)
            bundle.putString("user_utm_medium_name", installInfo.utmMediumName)
            bundle.putString("user_utm_creative_id", installInfo.utmCreativeId)
            bundle.putString("user_utm_creative_name", installInfo.utmCreativeName)

            bundle.putString("ad_country", CalveLin_2.MicroAbleTeraPoup(context))
        }
    }
}
