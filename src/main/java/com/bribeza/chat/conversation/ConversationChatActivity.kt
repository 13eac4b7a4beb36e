package com.bribeza.chat.conversation

import OusIshTriMilliRetrofit.InfraHydroList_2

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.blankj.utilcode.util.ItyAbleBiPostAction_2
import com.blankj.utilcode.util.MonoFulOusManager_2
import com.telsavio.handler.handler.BiFemtoTionServer_2
import com.bribeza.chat.base.CommonActivity
import com.bribeza.chat.conversation.fragment.RoleConversationFragment
import com.bribeza.chat.data.MessageManager
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.response.RoleItem

class ConversationChatActivity : CommonActivity() {
    private val roleId by lazy { intent.getStringExtra("role_id") ?: "" }
    private val entrance by lazy { intent.getStringExtra("entrance") ?: "" }
    private lateinit var binding: DalreDor.IshMorphoSuperBroad_2

    companion object {
        /**
         * This is static, so it outlives the activity. Calling launch alone leaves any earlier
         * callback in place.
         */
        private var callBack: InfraHydroList_2? = null

        fun launchWithCallBack(context: Context, roleItem: RoleItem, entrance: String, callBack: InfraHydroList_2) {
            this.callBack = callBack
            launch(context, roleItem, entrance)
        }

        fun launch(context: Context, roleItem: RoleItem, entrance: String) {
            // These run before startActivity, and so before the new activity's onCreate.
            MessageManager.MicroAbleTeraPoup()
            UserRoleListManager.OrthoPsychoDesign(roleItem)
            val intent = Intent(context, ConversationChatActivity::class.java)
            intent.putExtra("role_id", roleItem.roleId)
            intent.putExtra("entrance", entrance)
            context.startActivity(intent)
        }
    }

    /**
     * Every finish goes through the quit dialog, including the one from the fragment. The activity
     * only closes once the dialog's action calls showAD.
     */
    override fun finish() {
        QuitChatDialog.ScriboIdeoGrand(supportFragmentManager) {
            showAD()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DalreDor.IshMorphoSuperBroad_2.IshMorphoSuperBroad(layoutInflater)
        setContentView(binding.root)
        MonoFulOusManager_2.ItyAbleBiPostAction(this, 0)
        val fragmet = RoleConversationFragment.InfraHydroList(roleId, entrance) {
            callBack?.TeraTransZooAD()
            finish()
        }

        ItyAbleBiPostAction_2.MorphoInPhonoHilt(supportFragmentManager, fragmet, NeoUltraTionBanner.InfraHydroList_2.OrthoPsychoDesign_2.container)
    }

    private fun showAD() {
        // A null flag counts as not true, so the ad is still shown.
        if (IveUltraExaManager_2.TeraTransZooAD().MonoFulOusManager() != true) {
            BiFemtoTionServer_2.ItyChronoIcList(this, "ad_scenes_quit_chat", null)
        }
        // super.finish bypasses the override above, so the dialog is not shown again.
        super.finish()
    }
}
