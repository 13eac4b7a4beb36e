/*
 * Bottom-anchored dialog where the user writes an image prompt, picks an aspect ratio or an
 * inspiration, and starts creation. The prompt and ratio live in the activity-scoped
 * AIArtViewModel: the text watcher pushes every edit into it, and adapter clicks and observers
 * keep the ratio list in step with it. For non-VIP users the create button first requires a ready
 * ad, then runs the view model's sensitive check. A clean result dismisses the dialog and fires
 * one of two callbacks; a flagged result highlights the words and opens a failure dialog. A
 * soft-keyboard listener, registered in onStart and removed in onStop, swaps controls while
 * typing.
 */
package com.bribeza.chat.conversation.dialog

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.telsavio.handler.handler.InterstitialAdManager
import com.telsavio.handler.handler.RewardedAdHandler
import com.bribeza.base.R
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.widget.BaseDialogFragment
import com.bribeza.chat.conversation.ConversationConfig
import com.bribeza.chat.conversation.ConversationHelper
import com.bribeza.chat.databinding.PromptInputBinding
import com.bribeza.chat.model.AIArtViewModel
import kotlinx.coroutines.launch

class PromptInputDialog : BaseDialogFragment() {

    private lateinit var binding: PromptInputBinding

    /**
     * Scoped to the activity, so prompt and ratio are shared with the host and outlive this
     * dialog's view.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity())[AIArtViewModel::class.java] }

    private val ratioAdapter by lazy { RatioAdapter() }
    private val inspirationAdapter by lazy { InspirationAdapter() }

    /**
     * Only one of these two callbacks runs after a clean check, chosen by whether the view model's
     * task job map is empty.
     */
    var onFlaggedNoHistory: (() -> Unit)? = null
    var onFlaggedWithHistory: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PromptInputBinding.inflate(inflater, container, false)
        ConversationHelper.initAds(requireContext())
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Edge-to-edge, transparent, full-width window pinned to the bottom, with height wrapping
        // the content.
        dialog?.window?.apply {
            WindowCompat.setDecorFitsSystemWindows(this, false)
            statusBarColor = Color.TRANSPARENT

            val params = attributes
            params.gravity = Gravity.BOTTOM
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = params
        }
        // Not cancelable by back or outside touch, so only the close button or a clean create
        // dismisses it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // While the keyboard shows, the ratio controls and create button are hidden and done
        // appears. Close goes invisible rather than gone, so the layout keeps its space.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            activity?.let {
                val isVisible = KeyboardUtils.isSoftInputVisible(it)
                binding.aspectRatioTitle.isVisible = !isVisible
                binding.radioRecyclerview.isVisible = !isVisible
                binding.create.isVisible = !isVisible
                binding.done.isVisible = isVisible
                binding.close.isInvisible = isVisible
            }
        }
    }

    override fun onStop() {
        // Pairs with the registration in onStart, so a fresh listener is added on every start.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both stay disabled until the text watcher sees non-blank input.
        binding.create.isEnabled = false
        binding.tvCreate.isEnabled = false

        binding.ivAd.visibility = if (ConversationConfig.isVip()) View.GONE else View.VISIBLE
        binding.ivAd.setImageResource(R.drawable.qr_ic_ad_grey)
        binding.etPrompt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text counts as no input, so "   " keeps create disabled and the
                // ad icon grey.
                val hasInput = !s.isNullOrBlank()
                binding.clear.isVisible = hasInput
                binding.create.isEnabled = hasInput
                if (hasInput) {
                    binding.ivAd.setImageResource(R.drawable.qr_ic_ad_new)
                } else {
                    binding.ivAd.setImageResource(R.drawable.qr_ic_ad_grey)
                }
                binding.tvCreate.isEnabled = hasInput
                // Every edit, including programmatic setText calls elsewhere in this dialog, is
                // written back to the view model.
                viewModel.setPrompt(s?.toString() ?: "")
            }
        })

        // Restoring the saved prompt fires the watcher, which sets the button state and ad icon to
        // match.
        binding.etPrompt.setText(viewModel.promptLiveData().value)
        binding.clear.setOnClickListener {
            viewModel.setPrompt("")
            // Clearing also resets the ratio to its default, not just the text.
            viewModel.setRatio(com.bribeza.chat.data.response.RatioItem.default())
            binding.etPrompt.setText("")
        }
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // One decoration instance is shared by both lists.
        val itemDecoration = SpacingDecoration()
        binding.radioRecyclerview.addItemDecoration(itemDecoration)
        binding.radioRecyclerview.adapter = ratioAdapter
        binding.inspirationRecyclerview.addItemDecoration(itemDecoration)
        binding.inspirationRecyclerview.adapter = inspirationAdapter

        inspirationAdapter.onLoaded {
            activity?.let { activity -> ConversationHelper.hideLoading(activity) }
            // Once inspirations load, a random one, if any, fills the prompt, sets its ratio and
            // is marked selected.
            viewModel.randomInspiration()?.let {
                binding.etPrompt.setText(it.prompt())
                viewModel.setRatio(it.ratio())
                inspirationAdapter.setSelected(it)
            }
        }
        inspirationAdapter.onItemClick { inspiration ->
            activity?.let { activity -> ConversationHelper.hideLoading(activity) }
            binding.etPrompt.setText(inspiration.prompt())
            viewModel.setRatio(inspiration.ratio())
        }
        ratioAdapter.onRatioClick { item ->
            viewModel.setRatio(item)
        }
        viewModel.inspirationLiveData().observe(viewLifecycleOwner) { data ->
            inspirationAdapter.setData(data)
        }
        viewModel.ratioListLiveData().observe(viewLifecycleOwner) { data ->
            ratioAdapter.setData(data)
        }
        viewModel.ratioLiveData().observe(viewLifecycleOwner) { selectedRatio ->
            ratioAdapter.select(selectedRatio)
        }

        binding.done.setOnClickListener {
            KeyboardUtils.hideSoftInput(dialog?.window)
        }

        listOf(
            binding.create
        ).forEach {
            it.setOnClickListener {
                activity?.let { activity -> ConversationHelper.showLoading(activity) }
                val loadingPopup = FragmentLoadingPopup(this)

                // A null VIP state is treated as non-VIP.
                if (ConversationConfig.vipState().value != true) {
                    val context = BaseApplication.getAppContext()
                    // With neither ad type ready, both are requested, the spinner is hidden and
                    // the click ends without running the sensitive check.
                    if (!InterstitialAdManager.isAnyReady(context) && !RewardedAdHandler.isAnyReady(context)) {
                        ConversationHelper.preloadAds(requireContext())
                        ToastUtils.showShort("Ads are loading, please wait, let's chat first")
                        RewardedAdHandler.loadAd(context, "")
                        InterstitialAdManager.preload(context, "")
                        activity?.let { activity -> ConversationHelper.hideLoading(activity) }
                        return@setOnClickListener
                    }
                }

                // Runs in the fragment's lifecycle scope, so the coroutine is cancelled if the
                // fragment is destroyed mid-check.
                lifecycleScope.launch {
                    loadingPopup.showPopupWindow()
                    val result = viewModel.sensitiveCheck()
                    loadingPopup.dismiss()
                    activity?.let { activity -> ConversationHelper.hideLoading(activity) }
                    when {
                        // A null result matches neither branch, so after the loading UI is hidden
                        // nothing else happens.
                        result?.flagged == false -> {
                            // With existing tasks the dialog is dismissed before the callback;
                            // without them the callback runs before dismissal.
                            if (viewModel.taskJobMap().isNotEmpty()) {
                                dismissAllowingStateLoss()
                                onFlaggedWithHistory?.invoke()
                                return@launch
                            }
                            onFlaggedNoHistory?.invoke()
                            dismissAllowingStateLoss()
                        }

                        result?.flagged == true -> {
                            ConversationHelper.showSensitiveHint(requireContext())
                            val dialog =
                                SensitiveCheckFailureDialog.newInstance(result.nsfwWords.joinToString())
                            // 将提示词中的敏感词标为红色
                            val input = binding.etPrompt.text?.toString() ?: ""
                            val ss = SpannableString(input)
                            val color = Color.parseColor("#FFF14172")
                            result.nsfwWords.forEach {
                                val colorSpan = ForegroundColorSpan(color)
                                // Only the first occurrence of each word is coloured; for input "a
                                // red cat" and word "red", start is 2 and the span covers 2 to 5.
                                val start = input.indexOf(it)
                                if (start != -1) {
                                    ss.setSpan(
                                        colorSpan,
                                        start,
                                        start + it.length,
                                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                    )
                                }
                            }
                            // Setting spanned text fires the watcher again, storing the plain
                            // string in the view model.
                            binding.etPrompt.setText(ss)
                            dialog.show(childFragmentManager, null)
                        }
                    }
                }
            }
        }
        viewModel.randomInspiration()?.let {
            binding.etPrompt.setText(it.prompt())
            viewModel.setRatio(it.ratio())
            inspirationAdapter.setSelected(it)
        }
    }

    class SpacingDecoration : RecyclerView.ItemDecoration() {

        /**
         * 10dp converted to pixels once per decoration instance.
         */
        private val space = SizeUtils.dp2px(10f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Position 0 and an unresolved position of -1 both get the left inset. The first item
            // gets 10dp on both sides, every later item only on the right, so gaps between items
            // stay at 10dp.
            if (parent.getChildAdapterPosition(view) <= 0) {
                outRect.left = space
            }
            outRect.right = space
        }
    }

    companion object {

        fun newInstance(): PromptInputDialog {
            return PromptInputDialog()
        }
    }
}
