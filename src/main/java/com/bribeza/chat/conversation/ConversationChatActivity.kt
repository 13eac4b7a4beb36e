/*
 * Hosts the chat screen for one role and controls how it closes. The companion launcher
 * initialises MessageManager, registers the role, stores an optional callback and starts the
 * activity with role id and entrance extras. onCreate adds a RoleConversationFragment whose exit
 * action runs the stored callback and then finish. The overridden finish shows a quit dialog whose
 * action goes through showAD, and only that path really closes the activity.
 */
package com.bribeza.chat.conversation

import OusIshTriMilliRetrofit.ChatCallback

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.telsavio.handler.handler.InterstitialAdManager
import com.bribeza.chat.R
import com.bribeza.chat.base.CommonActivity
import com.bribeza.chat.conversation.fragment.RoleConversationFragment
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.databinding.ActivityConversationChatBinding

class ConversationChatActivity : CommonActivity() {
    /**
     * A missing extra becomes an empty string instead of null.
     */
    private val roleId by lazy { intent.getStringExtra("role_id") ?: "" }
    private val entrance by lazy { intent.getStringExtra("entrance") ?: "" }
    private lateinit var binding: ActivityConversationChatBinding

    companion object {
        /**
         * This is static, so it outlives the activity. Calling launch alone clears any earlier
         * callback.
         */
        private var callBack: ChatCallback? = null

        fun launchWithCallBack(context: Context, roleItem: RoleItem, entrance: String, callBack: ChatCallback) {
            // launch clears callBack, so it must run before the assignment; in the reverse order
            // the callback would be wiped.
            launch(context, roleItem, entrance)
            this.callBack = callBack
        }

        fun launch(context: Context, roleItem: RoleItem, entrance: String) {
            callBack = null
            MessageManager.init()
            UserRoleListManager.addRole(roleItem)
            val intent = Intent(context, ConversationChatActivity::class.java)
            intent.putExtra("role_id", roleItem.roleId)
            intent.putExtra("entrance", entrance)
            context.startActivity(intent)
        }
    }

    /**
     * Every finish call, including the fragment's exit action, opens the dialog instead of closing
     * the screen.
     */
    override fun finish() {
        QuitChatDialog.show(supportFragmentManager) {
            showAD()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConversationChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        BarUtils.setStatusBarColor(this, 0)
        val fragmet = RoleConversationFragment.newInstance(roleId, entrance) {
            // The callback fires before the quit dialog appears, whatever the user then chooses.
            callBack?.onCallback()
            finish()
        }

        FragmentUtils.add(supportFragmentManager, fragmet, R.id.container)
    }

    private fun showAD() {
        // A null VIP state counts as non-VIP, so the ad is shown.
        if (ConversationConfig.vipState().value != true) {
            InterstitialAdManager.showInterstitial(this, "ad_scenes_quit_chat", null)
        }
        // Calls the base finish directly to avoid reopening the quit dialog.
        super.finish()
    }
}
