/*
 * Requests ads for the AI art scene through the ad managers. It also tracks one blocking progress
 * dialog per activity, so an activity never gets two and hideLoading closes the right one.
 */
package com.bribeza.chat.conversation

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.widget.Toast
import com.telsavio.handler.handler.InterstitialAdManager
import com.telsavio.handler.handler.RewardedAdHandler

/** The chat's ad loading and its loading indicator. */
object ConversationHelper {
    private const val AD_SCENE = "ad_scenes_generate_img"
    /**
     * An activity stays in this map until hideLoading removes it.
     */
    private val loadings = HashMap<Activity, ProgressDialog>()

    fun initAds(context: Context) {
        preloadAds(context)
    }

    /** Loads an interstitial and a rewarded ad for AI art, unless VIP. */
    fun preloadAds(context: Context) {
        if (ConversationConfig.isVip()) return
        InterstitialAdManager.loadIfAllowed(context, AD_SCENE)
        RewardedAdHandler.loadAd(context, AD_SCENE)
    }

    fun showLoading(activity: Activity) {
        // A second call for the same activity does nothing, and a finishing activity gets no
        // dialog.
        if (loadings.containsKey(activity) || activity.isFinishing) return
        // Not cancelable, so only hideLoading closes it.
        @Suppress("DEPRECATION")
        loadings[activity] = ProgressDialog(activity).apply { setCancelable(false); show() }
    }

    fun hideLoading(activity: Activity) {
        loadings.remove(activity)?.dismiss()
    }

    fun showSensitiveHint(context: Context) {
        Toast.makeText(context, "The prompt has words that cannot be used.", Toast.LENGTH_SHORT).show()
    }
}
