/*
 * Collects an image task's progress stream into the conversation screen. A shared flag makes the
 * first emission of any status start the request once: generateImage with prompt, ratio and style,
 * or buildRequest with mode. Later loading emissions update progress, success shows the first URL
 * and refreshes its row, and error marks the task failed.
 */
package com.bribeza.chat.conversation.fragment

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bribeza.chat.data.Resource
import com.bribeza.chat.data.SDTaskRecord
import com.bribeza.chat.data.Status
import com.bribeza.chat.data.response.RatioItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class RoleConversationTxt2ImgCollector(
    private val pending: Ref.BooleanRef,
    private val useDirect: Boolean,
    private val fragment: RoleConversationFragment,
    private val prompt: String,
    private val ratio: RatioItem,
    private val style: String,
    private val mode: String
) : FlowCollector<Resource<SDTaskRecord>> {
    override suspend fun emit(value: Resource<SDTaskRecord>) {
        when (value.status) {
            Status.LOADING -> {
                // The flag is cleared before the task id is checked, so if this first emission has
                // no data or id the request is never started.
                if (pending.element) {
                    pending.element = false
                    value.data?.taskId?.let {
                        if (!useDirect) {
                            fragment.viewModel.generateImage(prompt, ratio, style, it)
                        } else {
                            fragment.viewModel.buildRequest(mode, it)
                        }
                    }
                } else {
                    // Once the request has started, each further loading emission forwards the
                    // task's progress value.
                    value.data?.let {
                        fragment.viewModel.updateProcess(it.taskId, it.process)
                    }
                }
            }

            Status.SUCCESS -> {
                // A task that reports success before any loading emission still gets its request
                // started here.
                if (pending.element) {
                    pending.element = false
                    value.data?.taskId?.let {
                        if (!useDirect) {
                            fragment.viewModel.generateImage(prompt, ratio, style, it)
                        } else {
                            fragment.viewModel.buildRequest(mode, it)
                        }
                    }
                }

                value.data?.let {
                    if (it.urls.isNotEmpty()) {
                        // Only the first URL is shown in the preview image and looked up in the
                        // list.
                        Glide.with(fragment.binding.imageView).load(it.urls.first())
                            .into(fragment.binding.imageView)
                        val index =
                            fragment.viewModel.findUrlPosition(it.taskId, it.urls.first())
                        // A result of -1 means no row matched, so nothing is refreshed.
                        if (index != -1) {
                            fragment.adapter.notifyItemChanged(index)
                            val ll = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
                            val first = ll.findFirstVisibleItemPosition()
                            val last = ll.findLastVisibleItemPosition()
                            // Scroll only when the updated item is outside the visible range
                            if (first > index || index > last)
                                // For example, with rows 3 to 8 visible, index 10 triggers a
                                // scroll to the latest item while index 5 does not.
                                fragment.lifecycleScope.launch {
                                    fragment.scrollToLatest()
                                }
                        }
                    }
                }
            }

            Status.ERROR -> {
                if (pending.element) {
                    pending.element = false
                    value.data?.taskId?.let {
                        if (!useDirect) {
                            fragment.viewModel.generateImage(prompt, ratio, style, it)
                        } else {
                            fragment.viewModel.buildRequest(mode, it)
                        }
                    }
                }

                value.data?.let {
                    // The status is set to fail only when the error carries a task id.
                    it.taskId?.let { it1 -> fragment.viewModel.updateStatus(it1, "fail") }
                }
            }
        }
    }
}
