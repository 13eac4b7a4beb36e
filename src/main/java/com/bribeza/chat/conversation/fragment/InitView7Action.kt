/*
 * A callable that calls aiFaceInitView, then starts the face art task from the view model's photo,
 * ratio and description.
 */
package com.bribeza.chat.conversation.fragment

import com.bribeza.chat.data.response.RatioItem

/**
 * 读取选中的图片、比例和描述并开始任务
 */
internal class InitView7Action(
    private val fragment: RoleConversationFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.aiFaceInitView()

        val coverUrl = fragment.viewModel.selectedPhoto.value
        val selectedRatio = fragment.viewModel.selectedRatio.value ?: RatioItem("1*1")

        // A null or blank photo skips the task; otherwise a null description makes !! throw.
        if (coverUrl != null && !coverUrl.isBlank()) {
            val prompt = fragment.viewModel.userDescription.value!!
            fragment.startFaceAiArt(coverUrl, selectedRatio, prompt)
        }
    }

}
