/*
 * Shows the chat screen for one role. It reads a role id and an entrance tag from its arguments,
 * loads that role into a fragment-scoped ConversationViewModel and lists its messages in a
 * RecyclerView. onViewCreated calls the setup steps in a fixed order, and switchChatRole must run
 * before initView because it sets the AI button's visibility, which the guide check reads. Text
 * goes out through sendMessage, which runs the access and chat-quota checks first, while image
 * prompts go through the activity-scoped AIArtViewModel and newTxt2Img, which may show an ad.
 * Voice playback keeps one active VoiceStateView and one Job, so starting a clip idles the
 * previous one, and onDestroy saves a summary of the last message for the role list.
 */
package com.bribeza.chat.conversation.fragment

import OusIshTriMilliRetrofit.ChatCallback

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.telsavio.handler.handler.InterstitialAdManager
import com.telsavio.handler.handler.RewardedAdHandler
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.ToastUtils
import com.bribeza.cache.storage.KvStorage
import com.bribeza.chat.access.ChatAccess
import com.bribeza.chat.R
import com.bribeza.chat.conversation.ChatRoleListDialog
import com.bribeza.chat.conversation.ChatRolePhotoActivity
import com.bribeza.chat.conversation.ChatTimesManager
import com.bribeza.chat.conversation.ConversationChatActivity
import com.bribeza.chat.conversation.ConversationChatAdapter
import com.bribeza.chat.conversation.ConversationViewModel
import com.bribeza.chat.conversation.ChatReport
import com.bribeza.chat.conversation.ConversationConfig
import com.bribeza.chat.conversation.ConversationMessageHelper
import com.bribeza.chat.conversation.RecommendMessageAdapter
import com.bribeza.chat.conversation.RoleMiniListAdapter
import com.bribeza.chat.conversation.dialog.ChatTimesGetRemindDialogFragment
import com.bribeza.chat.conversation.dialog.PhotoDialog
import com.bribeza.chat.conversation.dialog.PromptInputDialog
import com.bribeza.chat.data.ChatConfigManager
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.chat.helper.VoicePlayHelper
import com.bribeza.chat.model.AIArtViewModel
import com.bribeza.chat.utils.fitStatusBar
import com.bribeza.chat.utils.isFastClick
import com.bribeza.chat.widget.VoicePlayButton
import com.bribeza.chat.widget.VoiceStateView
import com.bribeza.chat.databinding.FragmentRoleConversationBinding

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RoleConversationFragment : Fragment() {
    /**
     * Read lazily from the arguments that newInstance sets. A missing key gives an empty string,
     * which switchChatRole passes to findRole, falling back to the first of all roles when that
     * returns null.
     */
    private val roleId by lazy { arguments?.getString("role_id") ?: "" }
    /**
     * An empty entrance makes sendEntranceEvent report nothing.
     */
    private val entrance by lazy { arguments?.getString("entrance") ?: "" }
    lateinit var binding: FragmentRoleConversationBinding
    private val conversationViewModel by viewModels<ConversationViewModel>()
    private val aiArtViewModel by activityViewModels<AIArtViewModel>()
    private val chatAdapter: ConversationChatAdapter by lazy { ConversationChatAdapter() }
    private val recommendMessageAdapter: RecommendMessageAdapter by lazy { RecommendMessageAdapter() }
    private val roleMiniListAdapter: RoleMiniListAdapter by lazy {
        RoleMiniListAdapter(
            conversationViewModel.userList,
        )
    }

    /**
     * Computed once per fragment instance. When it is true, initEvent opens the role list dialog
     * after layout and writes false to KvStorage.
     */
    private val showUserRoleListDialog: Boolean by lazy { loadShowUserRoleListDialogFlag() }
    /**
     * Built when the fragment is constructed. switchChatRole stops and releases it on every role
     * change.
     */
    private val voicePlayHelper = VoicePlayHelper(this)
    /**
     * The view of the clip that is preparing or playing. playVoice and switchChatRole set it back
     * to idle before a new clip or role takes over.
     */
    private var voiceStateView: VoiceStateView? = null
    /**
     * Coroutine that fetches a voice URL. It is cancelled when another clip starts.
     */
    private var voiceJob: Job? = null

    // Difference between the screen height and the root height, subtracted from the keyboard inset
    private var bottomInset = 0

    /**
     * Returns true, so the role list dialog opens from initEvent.
     */
    private fun loadShowUserRoleListDialogFlag(): Boolean {
        return true
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance. Each newInstance call replaces
         * it, and sendMessage and sendAiArtMessage invoke it when ChatAccess.enabled is false.
         */
        var callback: ChatCallback? = null

        /**
         * Passing no listener sets the shared callback to null, which drops any listener an
         * earlier instance registered.
         */
        fun newInstance(
            roleId: String,
            entrance: String,
            listener: ChatCallback? = null,
        ): RoleConversationFragment {
            callback = listener
            return RoleConversationFragment().apply {
                arguments =
                    Bundle().apply {
                        putString("role_id", roleId)
                        putString("entrance", entrance)
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentRoleConversationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first, so the chat config is requested again after
        // the user returns from another screen.
        ChatConfigManager.refresh()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupConversationNav()
        // Runs before initView so that aiBtn visibility is already set when initView decides
        // whether to show the AI guide.
        switchChatRole(roleId)
        sendEntranceEvent()
        initView()
        initEvent()
        initData()
        initKeyboardInsets()
    }

    private fun sendEntranceEvent() {
        if (entrance.isNotEmpty()) {
            ChatReport.entrance(
                BaseApplication.getAppContext(),
                entrance,
            )
        }
    }

    private fun setupConversationNav() {
        binding.conversationNavWrap.apply {
            fitStatusBar(true)
        }
    }

    private fun initData() {
        // Observed with the view lifecycle, so the VIP banner hides for VIP users and updates
        // whenever the state changes.
        ConversationConfig.vipState().observe(viewLifecycleOwner) { isVip ->
            binding.vipStatusContainer.isVisible = !isVip
        }
    }

    private fun playVoice(
        message: ChatMessageInfo,
        holder: VoiceStateView,
    ) {
        // Null when the message has no cached voice item; that case is handled below by fetching a
        // URL.
        val messageItem = ConversationMessageHelper.getVoiceItem(message)

        // Idles the previous clip's view and cancels its pending fetch before the new holder takes
        // over, so only one VoiceStateView shows an active state.
        voiceStateView?.onIdle()
        voiceStateView = null
        voiceJob?.cancel()
        voiceJob = null;

        holder.onPreparePlay(message.id)
        voiceStateView = holder

        // No cached voice item means the URL must be fetched. This costs a use, so the fetch is
        // gated on ChatTimesManager.hasGenSpeechTimes().
        if (messageItem == null) {
            val canUserTimes = ChatTimesManager.hasGenSpeechTimes()
            if (!canUserTimes) return
            holder.onLoading()
            voicePlayHelper.pausePlayback()
            voiceJob = lifecycleScope.launch {
                val voiceUrl = conversationViewModel.requestVoiceUrl(message)
                playVoiceUrl(holder, voiceUrl, null)
            }
        } else {
            // A cached item plays at once, with no quota check and no fetch.
            playVoiceUrl(holder, messageItem.url, null)
        }
    }

    private fun playVoiceUrl(
        holder: VoiceStateView,
        url: String?,
        onPlayEnd: ((Int) -> Unit)?,
    ) {
        // A null URL is passed on as an empty string. Both callers pass null for onPlayEnd.
        voicePlayHelper.playVoice(binding.recyclerView.context, url ?: "", holder, onPlayEnd)
    }

    /**
     * Called only from switchChatRole, for non-VIP users, with the enter-chat scene.
     */
    private fun showAd(scene: String) {
        activity?.let {
            InterstitialAdManager.showInterstitial(it, scene, null)
        }
    }

    private fun showGenerateImgAd() {
        // A null VIP state counts as not VIP, so the ad is still shown.
        if (ConversationConfig.vipState().value ?: false) {
            return
        }
        // A ready rewarded ad is preferred. When none is ready, an interstitial for the same scene
        // is shown instead.
        if (!RewardedAdHandler.isAnyReady(BaseApplication.getAppContext())) {
            activity?.let {
                InterstitialAdManager.showInterstitial(it, "ad_scenes_generate_img", null)
            }
        } else {
            activity?.let {
                RewardedAdHandler.showRewardedAd(it, "ad_scenes_generate_img", null, null)
            }
        }
    }

    private fun checkStoragePermission(action: () -> Unit) {
        // Below Android 9 (API 28) the write permission is checked and requested. On 9 and above
        // the action runs directly with no check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    BaseApplication.getAppContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                action()
            } else {
                // If the fragment has no activity, nothing is requested and the action does not
                // run.
                activity?.let { activity ->
                    if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                    ) {
                        // On this branch the permission is requested first. App settings open only
                        // when it was denied for good. The action runs after the grant.
                        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback { isAllGranted, _, deniedForever, _ ->
                                if (isAllGranted) {
                                    action()
                                } else if (deniedForever.isNotEmpty()) {
                                    PermissionUtils.launchAppDetailsSettings()
                                }
                            }
                            .request()
                    } else {
                        // A rationale is shown here only when the user denied the permission
                        // before but not permanently, so a plain request is made. The action runs
                        // only on a grant, and a denial does nothing more.
                        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback { isAllGranted, _, _, _ -> if (isAllGranted) action() }
                            .request()
                    }
                }
            }
        } else {
            action()
        }
    }

    private fun showChatRoleListDialog() {
        // Marks the shown role as current in UserRoleListManager before the dialog lists the
        // roles.
        UserRoleListManager.setCurrentRole(conversationViewModel.roleItem.roleId)
        val roleAvatar = conversationViewModel.roleItem.roleAvatars.firstOrNull()
        val chatRoleListDialog = ChatRoleListDialog.newInstance(
            roleAvatar
        )
        chatRoleListDialog.setRoles(conversationViewModel.userList)
        chatRoleListDialog.setOnRoleSelected {
            // The selected index is looked up in userList as it stands when the user picks.
            // Picking the role already shown does nothing.
            val roleItem = conversationViewModel.userList[it]
            if (roleItem.roleId != conversationViewModel.roleItem.roleId) {
                switchChatRole(roleItem.roleId)
            }
        }
        chatRoleListDialog.show(childFragmentManager, null)
    }

    private fun scrollToAiMessage() {
        // Walks from the newest message backwards, so the latest AI art message that has items is
        // the one scrolled to.
        chatAdapter.currentList
            .indices
            .reversed()
            .forEach { i ->
                val message = chatAdapter.currentList[i]
                if (message.messageItems.isNotEmpty() && message.from == "server_ai_art") {
                    binding.recyclerView.scrollToPosition(i)
                    // The success tip is hidden only when such a message is found; otherwise it
                    // stays visible.
                    binding.taskSuccess.visibility = View.GONE
                    return
                }
            }
    }

    private fun switchChatRole(roleId: String) {
        // Stops the old role's voice clip and resets the static VoicePlayButton.playingMsgId to -1
        // before the role changes.
        voiceStateView?.onIdle()
        voiceStateView = null
        voicePlayHelper.stopAndRelease()
        VoicePlayButton.playingMsgId = -1L
        // A null VIP state also counts as not VIP, so the enter-chat ad is shown on every switch,
        // including the first one from onViewCreated.
        if (ConversationConfig.vipState().value != true) {
            showAd("ad_scenes_enter_chat_rol")
        }
        UserRoleListManager.setCurrentRole(roleId)
        // Saves the outgoing role's last message. This runs before setRole replaces
        // conversationViewModel.roleItem, so the summary is stored under the previous role's id.
        conversationViewModel.messages.value?.lastOrNull()?.let { message ->
            UserRoleListManager.updateLastMessage(
                conversationViewModel.roleItem.roleId,
                message.messageItems.firstOrNull()?.content ?: "",
                message.recordCreateTime.time,
                0,
            )
        }

        // An unknown id falls back to the first of all roles. If there are no roles at all the
        // method returns here: playback is already stopped, but the view and the view model keep
        // the old role.
        val roleItem = UserRoleListManager.findRole(roleId)
            ?: UserRoleListManager.allRoles().value?.firstOrNull() ?: return

        binding.roleName.text = roleItem.roleName
        // Recommended inspirations are fetched only for roles that have a tag id.
        roleItem.sd?.tagId?.let {
            aiArtViewModel.fetchRecommendInspiration(it)
        }
        roleItem.sd?.styleId.isNullOrBlank()

        ChatReport.showRolePage(BaseApplication.getAppContext(), roleItem.roleId)

        UserRoleListManager.moveToTop(roleItem)
        val showAiEntrance = ChatAccess.features().enabledGenerateImg
        // The AI button shows only when image generation is enabled and the role has a non-blank
        // style id.
        binding.aiBtn.isVisible = if (showAiEntrance) {
            !roleItem.sd?.styleId.isNullOrBlank()
        } else {
            false
        }
        // setRole must come before loadHistory and loadRoleAvatar, because both read the new
        // roleItem.
        conversationViewModel.setRole(roleItem)
        conversationViewModel.loadHistory { chatList ->
            // AI art messages whose image is not ready yet still have a running task
            val taskIds = ArrayList<String>()
            for (chat in chatList) {
                for (msg in chat.messages) {
                    if (msg.from == "server_ai_art" && msg.messageItems.isNotEmpty()) {
                        val item = msg.messageItems.first()
                        if (item.url.isNullOrBlank() && !item.taskId.isBlank()) {
                            taskIds.add(item.taskId)
                        }
                    }
                }
            }
            // checkTaskRecord returns one flow per pending task. Each flow is collected in
            // lifecycleScope, so collection stops when the fragment's lifecycle ends.
            for (taskFlow in aiArtViewModel.checkTaskRecord(taskIds)) {
                lifecycleScope.launch {
                    taskFlow.collect()
                }
            }
        }

        // Clears the previous role's suggestions so that old ones do not show for the new role.
        recommendMessageAdapter.clear()
        loadRoleAvatar()
    }

    private fun loadRoleAvatar() {
        // The thumbnail loads the same avatar at a fifth of its size first, then the full image
        // cross-fades in over 400 ms.
        val thumbnailOptions = com.bumptech.glide.request.RequestOptions()
            .sizeMultiplier(0.2f)
        val avatar = conversationViewModel.roleItem.roleAvatars.firstOrNull() ?: return
        com.bumptech.glide.Glide.with(binding.roleAvatar)
            .load(avatar)
            .thumbnail(
                com.bumptech.glide.Glide.with(binding.roleAvatar)
                    .load(avatar)
                    .apply(thumbnailOptions)
            )
            .transition(
                com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions()
                    .crossFade(400)
            )
            .into(binding.roleAvatar)
    }

    private fun initView() {
        // Outside ConversationChatActivity the back button is hidden, and the role name gets 10dp
        // of left padding instead.
        if (activity !is ConversationChatActivity) {
            binding.conversationBack.visibility = View.GONE
            binding.roleName.setPadding(SizeUtils.dp2px(10f), 0, 0, 0)
        }
        binding.taskTip.paint.flags =
            Paint.UNDERLINE_TEXT_FLAG
        binding.taskSuccessTip.paint.flags =
            Paint.UNDERLINE_TEXT_FLAG

        // The top margin is forced to 0, and the params are set back on the RecyclerView after the
        // send listener is attached.
        val recyclerLayoutParams = binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams
        recyclerLayoutParams.topMargin = 0

        binding.messageSend.setOnClickListener {
            sendMessage()
            // Scrolls to the last item after every send attempt, whatever sendMessage returned.
            binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
        }

        binding.recyclerView.layoutParams = recyclerLayoutParams

        binding.roleListBtn.setOnClickListener { view ->
            if (view.isFastClick()) return@setOnClickListener
            showChatRoleListDialog()
        }

        binding.recyclerView.apply {
            // Item animations are turned off. stackFromEnd fills the list from the bottom, so a
            // short chat sits next to the input box.
            itemAnimator = null
            adapter = chatAdapter
            layoutManager = LinearLayoutManager(context).apply {
                stackFromEnd = true
            }
        }

        recommendMessageAdapter.setOnItemClick { text ->
            ChatReport.clickSuggestion(BaseApplication.getAppContext())
            sendMessage(text)
        }
        binding.recommendList.adapter = recommendMessageAdapter

        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Reads the EditText's current text rather than s, and makes the send button
                // dimmed and unclickable while it is empty.
                val isEmpty = binding.messageInput.text.isNullOrEmpty()
                binding.messageSend.alpha =
                    if (isEmpty) 0.5f else 1.0f
                binding.messageSend.isClickable =
                    !isEmpty
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }
        })

        binding.conversationBack.setOnClickListener {
            ChatReport.clickBack(BaseApplication.getAppContext())
            activity?.finish()
        }

        binding.aiBtn.setOnClickListener(::onAiBtnClick)

        binding.taskSuccessTip.setOnClickListener {
            scrollToAiMessage()
        }

        binding.inputClear.setOnClickListener(::onClearClick)

        // The guide is shown only when switchChatRole made aiBtn visible and the config allows it.
        // Its listeners are set only in that case.
        if (binding.aiBtn.isVisible && ConversationConfig.shouldShowAiGuide()) {
            binding.aiGuide.isVisible = true
            binding.aiGuideClose.setOnClickListener(::onGuideClose)
            binding.aiGuideConfirm.setOnClickListener(::onGuideConfirm)
        }
    }

    private fun initEvent() {
        if (showUserRoleListDialog) {
            // Posted so that the click runs after the current layout pass, once the button is
            // attached.
            binding.roleListBtn.post {
                binding.roleListBtn.performClick()
            }
            KvStorage.put("file_key_chat_show_user_list_dialog", false)
        }

        UserRoleListManager.userRoles().observe(viewLifecycleOwner) { userList ->
            conversationViewModel.updateUserList(userList)
        }

        conversationViewModel.messages.observe(viewLifecycleOwner) { dialogues ->
            val oldSize = chatAdapter.currentList.size
            // Scrolls to the bottom only when the number of messages changed. Updates to existing
            // messages leave the scroll position alone.
            chatAdapter.submitList(dialogues) {
                if (oldSize != dialogues.size) {
                    binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        }

        binding.messageInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.recyclerView.scrollToPosition(chatAdapter.itemCount - 1)
            }
        }

        conversationViewModel.userListLiveData().observe(viewLifecycleOwner) {
            // Full refresh of the mini list, whose adapter was built on
            // conversationViewModel.userList.
            roleMiniListAdapter.notifyDataSetChanged()
        }

        // Rebinds only the last row, passing the last message as payload, so a change to that
        // message does not resubmit the whole list.
        conversationViewModel.lastMessageChanged().observe(viewLifecycleOwner) {
            chatAdapter.notifyItemChanged(
                chatAdapter.itemCount - 1,
                conversationViewModel.messages.value?.lastOrNull(),
            )
        }

        ChatConfigManager.suggestions().observe(viewLifecycleOwner) { suggestMap ->
            val suggestMessage = SuggestMessage()
            // Gender 1 takes the "man" set and 2 takes the "girl" set. Any other value merges
            // both, "man" first.
            when (conversationViewModel.roleItem.gender) {
                1 -> {
                    suggestMap["man"]?.let {
                        suggestMessage.merge(it)
                    }
                }

                2 -> {
                    suggestMap["girl"]?.let {
                        suggestMessage.merge(it)
                    }
                }

                else -> {
                    suggestMap["man"]?.let {
                        suggestMessage.merge(it)
                    }
                    suggestMap["girl"]?.let {
                        suggestMessage.merge(it)
                    }
                }
            }
            // If the first suggestion is empty, the current suggestions stay in place rather than
            // being cleared.
            if (suggestMessage.one.isNotEmpty()) {
                recommendMessageAdapter.setSuggestions(suggestMessage)
            }
        }

        chatAdapter.setUrlClickListener { url ->
            PhotoDialog.newInstance(url)
                .show(childFragmentManager, null)
        }

        chatAdapter.downloadListener = { url ->
            ChatReport.downloadImage(BaseApplication.getAppContext())
            checkStoragePermission {
                aiArtViewModel.downloadImage(url)
            }
        }

        chatAdapter.retryListener = {
            binding.aiBtn.performClick()
        }

        chatAdapter.setResendListener { message ->
            if (message.from == "server_ai_art") {
                val item = message.messageItems.first()
                // Looks for the message's stored ratio in the loaded ratio list by its radio
                // field. If the list is not loaded or nothing matches, RatioItem.default() is
                // used.
                val ratioItem = aiArtViewModel.ratioListLiveData().value
                    ?.firstOrNull { it.radio == item.ratio }
                    ?: RatioItem.default()
                // A resend reuses the message's prompt and old task id, and passes isResend so
                // that no ad is shown.
                newTxt2Img(item.content, ratioItem, item.inspirationId, true, item.taskId)
            }
        }

        chatAdapter.setPhotoClickListener { message ->
            if (message.from != "photo") return@setPhotoClickListener
            // Opens only successful photo messages that have items. Every "_preview" is removed
            // from the content before it is passed to the photo screen.
            if (message.state == "success" && message.messageItems.size > 0) {
                activity?.let {
                    ChatRolePhotoActivity.start(
                        it,
                        message.messageItems.first().content.replace("_preview", ""),
                        conversationViewModel.roleItem.roleId,
                        "FROM_ROLE_PHOTO",
                    )
                }
            }
        }

        chatAdapter.textListener = { url ->
            activity?.let {
                ChatRolePhotoActivity.start(
                    it,
                    url,
                    conversationViewModel.roleItem.roleId,
                    "FROM_ROLE_PHOTO",
                )
            }
        }

        chatAdapter.setVoicePlayListener { chatMessageInfo, voiceStateView ->
            checkStoragePermission {
                playVoice(chatMessageInfo, voiceStateView)
            }
        }

        binding.vipStatusContainer.setOnClickListener {
            ChatAccess.features().vipPage()?.open()
        }
    }

    private fun isTouchOutsideEditText(v: View?, event: MotionEvent): Boolean {
        // Returns false for a null view or one that is not an EditText. Bounds come from
        // getLocationInWindow, and the range checks are inclusive, so a touch on the edge counts
        // as inside.
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left: Int = location[0]
            val top: Int = location[1]
            val bottom: Int = top + v.height
            val right: Int = left + v.width
            val x = event.x.toInt()
            val y = event.y.toInt()
            return !(x in left..right && y in top..bottom)
        }
        return false
    }

    /**
     * Uses the same inclusive bounds test as above, applied to the send button.
     */
    private fun isTouchInsideSendButton(event: MotionEvent): Boolean {
        val location = intArrayOf(0, 0)
        binding.messageSend.getLocationInWindow(location)
        val left: Int = location[0]
        val top: Int = location[1]
        val bottom: Int = top + binding.messageSend.height
        val right: Int = left + binding.messageSend.width
        val x = event.x.toInt()
        val y = event.y.toInt()
        return x in left..right && y in top..bottom
    }

    override fun onDestroy() {
        // Wrapped in runCatching so that any exception while saving the summary is dropped and
        // super.onDestroy still runs.
        runCatching {
            val messages = conversationViewModel.messages.value.orEmpty()
            if (messages.isEmpty()) return@runCatching
            val message = messages.lastOrNull() ?: return@runCatching
            // Picks the summary text. A pending reply uses answerOfInput, while retry and
            // new-conversation markers use the message before them. For example, a single
            // retry_response message gives getOrNull(-1), which is null, so the summary is "".
            val answerMessage =
                when {
                    message.from == "wait" || message.state == "generating" -> {
                        message.answerOfInput
                    }

                    // for a retried or new conversation, use the message before the last one
                    message.from == "retry_response" || message.from == "new_conversation" -> {
                        messages
                            .getOrNull(messages.size - 2)
                            ?.messageItems
                            ?.firstOrNull()
                            ?.content ?: ""
                    }

                    else -> {
                        message.messageItems.firstOrNull()?.content ?: ""
                    }
                }
            // Saved under the role that is current at destroy time, with the last message's
            // creation time.
            UserRoleListManager.updateLastMessage(
                conversationViewModel.roleItem.roleId,
                answerMessage,
                message.recordCreateTime.time,
                0,
            )
        }
        super.onDestroy()
    }

    private fun onAiBtnClick(view: View) {
        val vipEnabledGenerate = ChatAccess.features().vipEnabledGenerate
        // When generation is VIP-only, non-VIP users (a null state included) are sent to the VIP
        // page instead of the prompt dialog.
        if (vipEnabledGenerate && ConversationConfig.vipState().value != true) {
            ChatAccess.features().vipPage()?.open()
            return
        }
        binding.messageInput.clearFocus()
        val dialog = PromptInputDialog.newInstance()
        dialog.show(childFragmentManager, null)
        // Both callbacks read the prompt from AIArtViewModel when they fire. Without history, an
        // image message is added with an empty inspiration id. With history, the prompt is sent as
        // a chat message, and a null prompt makes sendMessage fall back to the input box.
        dialog.onFlaggedNoHistory = {
            val prompt = aiArtViewModel.promptLiveData().value ?: ""
            val ratioItem = aiArtViewModel.ratioLiveData().value ?: RatioItem.default()
            sendAiArtMessage(prompt, ratioItem, "")
        }
        dialog.onFlaggedWithHistory = {
            val text = aiArtViewModel.promptLiveData().value
            sendMessage(text)
        }
    }

    private fun sendMessage(text: String? = null): Boolean {
        // Checked first, so a tap during generation leaves the keyboard and input text alone and
        // only shows a toast, with {role} replaced by the role name.
        if (conversationViewModel.isGenerating) {
            val tip = getString(R.string.making_answer_tip)
            ToastUtils.showToast(
                tip.replace("{role}", conversationViewModel.roleItem.roleName)
            )
            return false
        }
        KeyboardUtils.hideSoftInput(binding.messageInput)

        // When access is disabled, control passes to the shared callback and nothing is sent.
        if (!ChatAccess.enabled) {
            callback?.onCallback()
            return false
        }
        if (!ChatTimesManager.canChat()) {
            return false
        }
        // The limit dialog is shown, but the send still goes ahead. The dialog's action shows an
        // interstitial.
        if (ChatTimesManager.shouldShowAdAfterChat()) {
            ChatReport.showLimitCountDialog(BaseApplication.getAppContext())
            ChatTimesGetRemindDialogFragment.show(childFragmentManager) {
                activity?.let {
                    InterstitialAdManager.showInterstitial(
                        it,
                        "ad_scenes_with_chat_times",
                        null,
                    )
                }
            }
        }
        var message = text
        // Null or empty text means the input box is the source: its text is taken, the box is
        // cleared and the input is reported. A non-empty argument, such as a suggestion, leaves
        // the box untouched.
        if (message.isNullOrEmpty()) {
            message = binding.messageInput.text.toString()
            binding.messageInput.setText("")
            ChatReport.inputMessage(
                BaseApplication.getAppContext(),
                message,
            )
        }

        // Reached with an empty box: nothing is sent and no chat count is reported.
        if (message.isEmpty()) {
            return false
        }
        ChatReport.chatCount(
            BaseApplication.getAppContext(),
            conversationViewModel.roleItem.roleId,
        )
        // Returns the view model's result. The send button's click handler ignores it.
        return conversationViewModel.sendMessage(message)
    }

    private fun sendAiArtMessage(prompt: String, ratioItem: RatioItem, inspirationId: String) {
        KeyboardUtils.hideSoftInput(binding.messageInput)
        if (!ChatAccess.enabled) {
            callback?.onCallback()
            return
        }
        // newTxt2Img runs from the view model's callback, after the art message has been added.
        conversationViewModel.addAiArtMessage(prompt, ratioItem, inspirationId) {
            newTxt2Img(prompt, ratioItem, inspirationId)
        }
    }

    private fun newTxt2Img(
        prompt: String,
        ratioItem: RatioItem,
        inspirationId: String,
        isResend: Boolean = false,
        oldTaskId: String = "",
    ) {
        lifecycleScope.launch {
            // The task is made from the view model's prompt, so a resend sets the message's own.
            aiArtViewModel.setPrompt(prompt)
            val resultFlow = aiArtViewModel.newTxt2ImgTask(inspirationId, ratioItem)
            // The ad is tied to the first value the task flow emits, not to the start of the task.
            // Later values are only drained.
            var isFirst = true
            resultFlow.collect {
                if (isFirst) {
                    isFirst = false
                    if (!isResend) {
                        showGenerateImgAd()
                    }
                }
            }
        }
    }

    private fun onGuideClose(view: View) {
        binding.aiGuide.isVisible = false
    }

    private fun onGuideConfirm(view: View) {
        binding.aiGuide.isVisible = false
        binding.aiBtn.performClick()
    }

    private fun onClearClick(view: View) {
        binding.messageInput.setText("")
    }

    private fun initKeyboardInsets() {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so bottomInset is measured once.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Example: a screen of 2340 plus a nav bar of 130, minus a root of 2400, gives 70.
                // A 900 px keyboard then pads the container by 830.
                bottomInset = (ScreenUtils.getScreenHeight() + BarUtils.getNavBarHeight()) - binding.root.height
            }
        })

        ViewCompat.setOnApplyWindowInsetsListener(binding.chatContainer) { view, insets ->
            val keyboardHeight =
                insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            // Without the keyboard the padding goes back to 0. The insets are returned unconsumed,
            // so child views still receive them.
            if (keyboardHeight > 0) {
                view.setPadding(0, 0, 0, keyboardHeight - bottomInset)
            } else {
                view.setPadding(0, 0, 0, 0)
            }

            insets
        }
    }
}
