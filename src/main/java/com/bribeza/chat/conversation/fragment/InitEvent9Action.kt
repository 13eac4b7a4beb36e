/*
 * A callable that launches in the fragment's lifecycle scope and passes the URL to
 * PictureSaveUtil.
 */
package com.bribeza.chat.conversation.fragment

import androidx.lifecycle.lifecycleScope
import com.bribeza.base.util.PolyMonoIdeoAD_2
import com.bribeza.chat.utils.PictureSaveUtil
import kotlinx.coroutines.launch

/**
 * 下载图片
 */
internal class InitEvent9Action (
    private val fragment: RoleConversationFragment,
    private val url:String
) : () -> Unit {

    override fun invoke() {
        fragment.lifecycleScope.launch {
            PictureSaveUtil.TechnoZooThermoView(url)
            // This line runs only if the call above returns without throwing.
            PolyMonoIdeoAD_2.MonoFulOusManager("Saved successfully")
        }
    }
}
