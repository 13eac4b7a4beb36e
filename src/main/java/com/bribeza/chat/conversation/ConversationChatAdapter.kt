/*
 * Renders a chat conversation in a RecyclerView, turning each ChatMessageInfo into one of eleven
 * row layouts chosen by its from string. getItemViewType picks the type, onCreateViewHolder
 * inflates the matching binding into a holder, and onBindViewHolder passes the item to a bind
 * method for that holder, which sets text, spans, image loads and click handlers. User actions
 * leave the adapter only through listener lambdas that the hosting screen sets. ChatDiffCallback
 * finds the rows that changed and packs the changed fields into a Bundle. The payload overload of
 * onBindViewHolder writes those fields back into server text items and rebinds them without a full
 * redraw.
 */
package com.bribeza.chat.conversation

import com.bribeza.chat.databinding.ItemNewConversationBinding
import com.bribeza.chat.databinding.ItemPhotoBinding
import com.bribeza.chat.databinding.ItemRetryResponseBinding
import com.bribeza.chat.databinding.ItemRoleDescriptionBinding
import com.bribeza.chat.databinding.ItemServerAiArtBinding
import com.bribeza.chat.databinding.ItemServerAiArtGuideBinding
import com.bribeza.chat.databinding.ItemServerTextBinding
import com.bribeza.chat.databinding.ItemUserAiArtBinding
import com.bribeza.chat.databinding.ItemUserMessageBinding
import com.bribeza.chat.databinding.ItemVideoBinding
import com.bribeza.chat.databinding.ItemWaitBinding

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bribeza.chat.R
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.utils.ThemeHelper
import com.bribeza.chat.utils.clipRoundCorner
import com.bribeza.chat.widget.VoicePlayButton

import java.util.regex.Pattern

import kotlin.math.max

/**
 * useLightStyle is read only when a new conversation row is created, so changing it later has no
 * effect on rows that already exist.
 */
class ConversationChatAdapter(
    val useLightStyle: Boolean = false
) : ListAdapter<ChatMessageInfo, RecyclerView.ViewHolder>(ChatDiffCallback()) {

    /**
     * The private listeners default to empty lambdas, so a bind method can call them before the
     * screen has set one and the tap does nothing.
     */
    private var resendListener: (ChatMessageInfo) -> Unit = {}

    private var retryResponseListener: (ChatMessageInfo) -> Unit = {}

    private var editResponseListener: (ChatMessageInfo) -> Unit = {}

    private var copyMessageListener: (ChatMessageInfo) -> Unit = {}

    private var photoClickListener: (ChatMessageInfo) -> Unit = {}

    private var photoCountEndListener: () -> Unit = {}

    private var videoCountEndListener: () -> Unit = {}

    private var videoClickListener: (ChatMessageInfo) -> Unit = {}

    /**
     * Unlike the private listeners, these three are public and nullable, so callers invoke them
     * with ?.invoke and a tap does nothing while they are null.
     */
    var downloadListener: ((String) -> Unit)? = null

    var retryListener: (() -> Unit)? = null

    /**
     * Receives the url of a guide image when that image is tapped in bindServerAiArtGuide.
     */
    private var urlClickListener: (String) -> Unit = {}

    /**
     * Gets the play button along with the message, so the listener can drive that button's UI for
     * the row that was tapped.
     */
    private var voicePlayListener: (ChatMessageInfo, VoicePlayButton) -> Unit = { _, _ -> }

    var textListener: ((String) -> Unit)? = null

    /**
     * Used only by the resend icon on user messages. Failed server text and AI art rows use
     * resendListener instead.
     */
    private var userResendListener: (ChatMessageInfo) -> Unit = {}

    fun setResendListener(listener: (ChatMessageInfo) -> Unit) {
        resendListener = listener
    }

    fun setRetryResponseListener(listener: (ChatMessageInfo) -> Unit) {
        retryResponseListener = listener
    }

    fun setEditResponseListener(listener: (ChatMessageInfo) -> Unit) {
        editResponseListener = listener
    }

    fun setCopyMessageListener(listener: (ChatMessageInfo) -> Unit) {
        copyMessageListener = listener
    }

    fun setPhotoClickListener(listener: (ChatMessageInfo) -> Unit) {
        photoClickListener = listener
    }

    fun setPhotoCountEndListener(listener: () -> Unit) {
        photoCountEndListener = listener
    }

    fun setVideoCountEndListener(listener: () -> Unit) {
        videoCountEndListener = listener
    }

    fun setVideoClickListener(listener: (ChatMessageInfo) -> Unit) {
        videoClickListener = listener
    }

    fun setUrlClickListener(listener: (String) -> Unit) {
        urlClickListener = listener
    }

    fun setVoicePlayListener(listener: (ChatMessageInfo, VoicePlayButton) -> Unit) {
        voicePlayListener = listener
    }

    fun setUserResendListener(listener: (ChatMessageInfo) -> Unit) {
        userResendListener = listener
    }

    /**
     * Looks the row up by id rather than by uuid, and does nothing if no row matches. The message
     * itself is sent as the payload, so a server text row only copies the first item's content
     * into its bound item and redraws. Other holder types fall back to a full bind.
     */
    fun updateMessage(chatMessageInfo: ChatMessageInfo) {
        val position = currentList.indexOfFirst { it.id == chatMessageInfo.id }
        if (position >= 0) {
            notifyItemChanged(position, chatMessageInfo)
        }
    }

    /**
     * The init block caps the message width at 75 percent of the screen. For example, a 1080 px
     * wide screen gives a maximum of 810 px. The cap is computed once when the holder is created,
     * not on each bind.
     */
    class ServerTextHolder(val binding: ItemServerTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val layoutParams = binding.tvMessage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.75f).toInt()
        }
    }

    /**
     * Has no bind method. onBindViewHolder leaves wait rows exactly as they were inflated.
     */
    class WaitHolder(val binding: ItemWaitBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Also has no bind method. The colour changes happen once at creation, and only when
     * useLightStyle is on and the device is not in dark mode.
     */
    class NewConversationHolder(val binding: ItemNewConversationBinding, useLightStyle: Boolean = false) : RecyclerView.ViewHolder(binding.root) {
        init {
            // In dark mode, or without the light style, the colours from the layout are kept.
            if (useLightStyle) {
                val context = binding.tvTitle.context
                if (!ThemeHelper.isDarkMode(context)) {
                    binding.tvTitle.setTextColor(Color.parseColor("#333333"))
                    binding.bgTop.setBackgroundColor(Color.parseColor("#33000000"))
                    binding.bgBottom.setBackgroundColor(Color.parseColor("#33000000"))
                }
            }
        }
    }

    class PhotoHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    class VideoHolder(val binding: ItemVideoBinding) : RecyclerView.ViewHolder(binding.root)

    class RetryResponseHolder(val binding: ItemRetryResponseBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ServerAiArtHolder(val binding: ItemServerAiArtBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ServerAiArtGuideHolder(val binding: ItemServerAiArtGuideBinding) :
        RecyclerView.ViewHolder(binding.root)

    class UserAiArtHolder(val binding: ItemUserAiArtBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Same 75 percent width cap as ServerTextHolder, applied to the view that shows the user's
     * text.
     */
    class UserMessageHolder(val binding: ItemUserMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val layoutParams = binding.tvServerMessage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.75f).toInt()
        }
    }

    /**
     * Rounds the blur view corners by 12 dp and caps both the blur view and the intro text at 75
     * percent of the screen width, so the text cannot grow wider than its background.
     */
    class RoleDescriptionHolder(val binding: ItemRoleDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.blurView.clipRoundCorner(SizeUtils.dp2px(12f))

            val layoutParams = binding.blurView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.75f).toInt()

            val textLayoutParams = binding.tvIntro.layoutParams as ConstraintLayout.LayoutParams
            textLayoutParams.matchConstraintMaxWidth = (ScreenUtils.getScreenWidth() * 0.75f).toInt()
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Each id
         * must map to exactly one holder class in both places.
         */
        private const val TYPE_USER = 1
        private const val TYPE_SERVER = 2
        private const val TYPE_WAIT = 3
        private const val TYPE_NEW_CONVERSATION = 4
        private const val TYPE_PHOTO = 5
        private const val TYPE_RETRY_RESPONSE = 6
        private const val TYPE_VIDEO = 7
        private const val TYPE_USER_AI_ART = 8
        private const val TYPE_SERVER_AI_ART = 9
        private const val TYPE_SERVER_AI_ART_GUIDE = 10
        private const val TYPE_ROLE_DESCRIPTION = 11

        // payload keys
        private const val STATE_KEY = "state"
        /**
         * Each key names one ChatMessageInfo field. ChatDiffCallback.getChangePayload writes these
         * keys and the payload onBindViewHolder reads them back, so the two must agree.
         */
        private const val ANSWER_OF_INPUT_KEY = "answerOfInput"
        private const val CONTENT_KEY = "content"
        private const val VOICE_KEY = "voice"
        private const val FROM_KEY = "from"
        private const val EXTRA_KEY = "extra"
    }

    /**
     * Maps the item's from string to a view type. "server" and "preset" share the server text
     * layout. Any other value, including ones this method does not list, is shown as a user
     * message.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.from) {
            "server", "preset" -> TYPE_SERVER
            "wait" -> TYPE_WAIT
            "new_conversation" -> TYPE_NEW_CONVERSATION
            "photo" -> TYPE_PHOTO
            "retry_response" -> TYPE_RETRY_RESPONSE
            "video" -> TYPE_VIDEO
            "server_ai_art" -> TYPE_SERVER_AI_ART
            "user_ai_art" -> TYPE_USER_AI_ART
            "server_ai_art_guide" -> TYPE_SERVER_AI_ART_GUIDE
            "role_description" -> TYPE_ROLE_DESCRIPTION
            else -> TYPE_USER
        }
    }

    /**
     * Full bind, with no payload. Each holder type goes to its own bind method. Wait and new
     * conversation holders match no branch and keep the content they were inflated with.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = getItem(position)
        when (holder) {
            is ServerTextHolder -> bindServerText(holder, info)
            is UserMessageHolder -> bindUserMessage(holder, info)
            is PhotoHolder -> bindPhoto(holder, info)
            is ServerAiArtHolder -> bindServerAiArt(holder, info)
            is RetryResponseHolder -> bindRetryResponse(holder, info)
            is ServerAiArtGuideHolder -> bindServerAiArtGuide(holder, info)
            is UserAiArtHolder -> bindUserAiArt(holder, info)
            is VideoHolder -> bindVideo(holder, info)
            is RoleDescriptionHolder -> bindRoleDescription(holder, info)
            else -> {}
        }
    }

    /**
     * Every branch inflates with attachToRoot false, because RecyclerView attaches the item view
     * itself. An unknown viewType falls through to the user message layout, which matches the else
     * branch of getItemViewType.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_SERVER -> {
                val binding = ItemServerTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ServerTextHolder(binding)
            }
            TYPE_WAIT -> {
                val binding = ItemWaitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                WaitHolder(binding)
            }
            TYPE_NEW_CONVERSATION -> {
                val binding = ItemNewConversationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                NewConversationHolder(binding, useLightStyle)
            }
            TYPE_PHOTO -> {
                val binding = ItemPhotoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PhotoHolder(binding)
            }
            TYPE_RETRY_RESPONSE -> {
                val binding = ItemRetryResponseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RetryResponseHolder(binding)
            }
            TYPE_VIDEO -> {
                val binding = ItemVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                VideoHolder(binding)
            }
            TYPE_USER_AI_ART -> {
                val binding = ItemUserAiArtBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserAiArtHolder(binding)
            }
            TYPE_SERVER_AI_ART -> {
                val binding = ItemServerAiArtBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ServerAiArtHolder(binding)
            }
            TYPE_SERVER_AI_ART_GUIDE -> {
                val binding = ItemServerAiArtGuideBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ServerAiArtGuideHolder(binding)
            }           
            TYPE_ROLE_DESCRIPTION -> {
                val binding = ItemRoleDescriptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                RoleDescriptionHolder(binding)
            }
            else -> {
                val binding = ItemUserMessageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                UserMessageHolder(binding)
            }
        }
    }

    // Markdown-style bold (**text** / __text__) and italic (*text* / _text_) markers
    private val boldPattern = Pattern.compile("([\\*_]{2})(.*?)\\1", Pattern.MULTILINE)
    /**
     * The lookbehind stops a marker that is part of a pair from starting an italic match, and the
     * middle must be at least one character that is not a marker. In "**b**", no position starts
     * an italic match, so bold text is not also italicised.
     */
    private val italicPattern = Pattern.compile("(?<![\\*_])(\\*|_)([^\\*_]+?)\\1", Pattern.MULTILINE)

    /**
     * Both patterns run over the original string and put spans on a builder made from that same
     * string, so match indices line up. The markers are not removed and stay visible inside the
     * styled range. If anything throws, the target shows the plain text instead.
     */
    private fun applyMarkdown(text: String, target: TextView, italicColor: Int) {
        runCatching {
            val sb = SpannableStringBuilder(text)

            // Each bold match styles the whole range, markers included. For "a **b** c", the span
            // covers "**b**", indices 2 to 7.
            val boldMatcher = boldPattern.matcher(text)
            while (boldMatcher.find()) {
                val start = boldMatcher.start()
                val end = boldMatcher.end()
                sb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // An italic match gets two spans: italic style and the given colour. For "*x*", both
            // spans cover all three characters.
            val italicMatcher = italicPattern.matcher(text)
            while (italicMatcher.find()) {
                val start = italicMatcher.start()
                val end = italicMatcher.end()
                sb.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(ForegroundColorSpan(italicColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            target.text = sb
        }.onFailure {
            target.text = text
        }
    }

    /**
     * Prefixes the first item's content with "Intro." and makes only the prefix bold and white.
     * The spans end at introPrefix.length, so the content keeps the view's own style. Any failure,
     * for example an item with no messages, is caught, and tvIntro keeps whatever text it had.
     */
    private fun bindRoleDescription(holder: RoleDescriptionHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        runCatching {
            // Build “Intro. ...” and style “Intro.” to bold+white
            val introPrefix = "Intro."
            val content = info.messageItems[0].content
            val introduction = "$introPrefix $content"

            val sb = SpannableStringBuilder(introduction)
            sb.setSpan(
                android.text.style.StyleSpan(Typeface.BOLD),
                0,
                introPrefix.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                android.text.style.ForegroundColorSpan(Color.WHITE),
                0,
                introPrefix.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvIntro.text = sb
        }
    }

    /**
     * The raw content is set first so that every state shows text. Only "success" then replaces it
     * with markdown-styled text and shows the voice row, which starts INVISIBLE so that a recycled
     * holder does not show a stale duration. "fail" colours the text and shows the resend icon.
     * Every other state hides the icon.
     */
    private fun bindServerText(holder: ServerTextHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        binding.tvMessage.text = info.messageItems[0].content
        binding.voiceLayout.visibility = View.INVISIBLE
        when (info.state) {
            "fail" -> {
                binding.tvMessage.setTextColor(Color.parseColor("#C63150"))
                binding.ivResend.visibility = View.VISIBLE
                binding.ivResend.setOnClickListener { resendListener(info) }
            }
            "success" -> {
                binding.tvMessage.setTextColor(Color.parseColor("#FFFFFF"))
                binding.ivResend.visibility = View.GONE
                applyMarkdown(info.messageItems[0].content, binding.tvMessage, Color.parseColor("#80FFFFFF"))
                val content = info.messageItems[0].content
                val voiceItem = ConversationMessageHelper.getVoiceItem(info)
                // Voice duration comes from the voice item, otherwise it is estimated from the text
                if (voiceItem != null && voiceItem.content.isNotEmpty()) {
                    // The voice item's content is shown as is, followed by two right single quote
                    // marks. Its format is whatever the voice item holds.
                    binding.tvDuration.text = voiceItem.content + "\u2019\u2019"
                } else {
                    // Estimated duration. For example, a 10 word reply gives 10 / 4 = 2.
                    binding.tvDuration.text = "${estimateReadTime(content)}\u2019\u2019"
                }
                binding.voiceLayout.visibility = View.VISIBLE
                binding.voicePlayView.updateUI(info.id)
            }
            else -> {
                binding.tvMessage.setTextColor(Color.parseColor("#FFFFFF"))
                binding.ivResend.visibility = View.GONE
            }
        }
        // The listeners are set again on every bind because holders are recycled. The lambdas
        // capture this bind's info, so a tap always reports the row currently shown.
        binding.tvMessage.setOnLongClickListener {
            copyMessageListener(info)
            true
        }
        binding.voiceLayout.setOnClickListener { voicePlayListener(info, binding.voicePlayView) }
    }

    /**
     * Text always goes through applyMarkdown. The resend icon shows only when the state is exactly
     * "fail". Its click listener is set anyway, but it can only be tapped while the icon is
     * visible.
     */
    private fun bindUserMessage(holder: UserMessageHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        applyMarkdown(info.messageItems[0].content, binding.tvServerMessage, Color.parseColor("#80FFFFFF"))
        binding.ivResend.visibility = if (info.state != "fail") View.GONE else View.VISIBLE
        binding.tvServerMessage.setOnLongClickListener {
            copyMessageListener(info)
            true
        }
        binding.ivResend.setOnClickListener { userResendListener(info) }
    }

    /**
     * Clears any earlier Glide request on the view before starting a new one, so an image still
     * loading for a previous item cannot land in this recycled row. Expired photos show a fixed
     * drawable and load nothing. Otherwise the loading animation runs until the listener reports
     * success or failure.
     */
    private fun bindPhoto(holder: PhotoHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        binding.ivPhoto.clipRoundCorner(SizeUtils.dp2px(16f))
        val content = info.messageItems.first().content
        binding.ivReload.visibility = View.GONE
        Glide.with(binding.ivPhoto).clear(binding.ivPhoto)
        // The reload icon was hidden above and returns only if the load fails.
        if (info.state == "expire") {
            hideLoading(binding.lottieLoading)
            binding.ivPhoto.setImageResource(R.drawable.chat_picture_destroy)
        } else {
            // Removes the previous bitmap so the old picture does not show while the new one
            // loads.
            binding.ivPhoto.setImageBitmap(null)
            showLoading(binding.lottieLoading)
            // The content string is passed to Glide as the model, and the image is center-cropped
            // and rounded by 16 dp.
            Glide.with(binding.ivPhoto).asBitmap()
                .load(content)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(16f))))
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Both listener callbacks return false, so Glide still goes on to call the
                        // target below. The target's own failure callback is empty, so the reload
                        // icon shown here is the only failure UI.
                        hideLoading(binding.lottieLoading)
                        binding.ivReload.visibility = View.VISIBLE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading(binding.lottieLoading)
                        return false
                    }
                })
                .into(object : CustomViewTarget<ImageView, Bitmap>(binding.ivPhoto) {
                    // The bitmap is set by hand because a CustomViewTarget does not set the image
                    // itself.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.ivPhoto.setImageBitmap(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
        }
        when (info.state) {
            "empty" -> {}
            "expire" -> {}
        }
        // Expired photos ignore taps. Other states pass the message to photoClickListener.
        binding.ivPhoto.setOnClickListener {
            if (info.state != "expire") {
                photoClickListener(info)
            }
        }
        // Reload asks for a full rebind of this row, with no payload, which runs bindPhoto again
        // and starts a fresh load.
        binding.ivReload.setOnClickListener { notifyItemChanged(holder.position) }
    }

    /**
     * Same load, clear and reload flow as bindPhoto, but Glide loads a preview image. Expired
     * videos show the destroy overlay and hide the play icon. A second when block then sets the
     * countdown row for the current state.
     */
    private fun bindVideo(holder: VideoHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        binding.ivPhoto.clipRoundCorner(SizeUtils.dp2px(16f))
        // Every ".mp4" in the content is replaced with "_preview.jpg". For example, "v/a.mp4"
        // becomes "v/a_preview.jpg". Content without ".mp4" is loaded unchanged.
        val previewUrl = info.messageItems.first().content.replace(".mp4", "_preview.jpg")
        binding.ivReload.visibility = View.GONE
        Glide.with(binding.ivPhoto).clear(binding.ivPhoto)
        if (info.state == "expire") {
            hideLoading(binding.lottieLoading)
            binding.ivDestroy.visibility = View.VISIBLE
            binding.ivDestroy.setImageResource(R.drawable.chat_picture_destroy)
            binding.ivPhoto.setImageBitmap(null)
            binding.ivPlay.visibility = View.GONE
        } else {
            // The destroy overlay and the play icon are set in both branches, because a recycled
            // holder may have come from an expired row.
            binding.ivDestroy.visibility = View.GONE
            binding.ivPhoto.setImageBitmap(null)
            binding.ivPlay.visibility = View.VISIBLE
            showLoading(binding.lottieLoading)
            Glide.with(binding.ivPhoto).asBitmap()
                .load(previewUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(16f))))
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading(binding.lottieLoading)
                        binding.ivReload.visibility = View.VISIBLE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading(binding.lottieLoading)
                        return false
                    }
                })
                .into(object : CustomViewTarget<ImageView, Bitmap>(binding.ivPhoto) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        binding.ivPhoto.setImageBitmap(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
        }
        // Only "empty" runs the countdown, counted from photoCreateTime, and the video count-end
        // listener fires when it ends. Other states stop it so a recycled holder does not keep
        // counting.
        when (info.state) {
            "empty" -> {
                // The countdown view gets the creation time and the preview url. When it finishes,
                // it calls videoCountEndListener with no arguments, so the screen must work out
                // which video ended on its own.
                binding.countDownLayout.visibility = View.VISIBLE
                binding.tvTips.text = binding.tvTips.context.getString(R.string.video_will_disappear)
                binding.ivClock.visibility = View.VISIBLE
                binding.tvCountDown.start(info.photoCreateTime, previewUrl) {
                    videoCountEndListener()
                }
            }
            "expire" -> {
                binding.countDownLayout.visibility = View.VISIBLE
                binding.ivClock.visibility = View.INVISIBLE
                // Blanks the countdown before stopping it, so the expired row shows only the
                // expired message.
                binding.tvCountDown.text = ""
                binding.tvTips.text = binding.tvTips.context.getString(R.string.video_expired_and_destroyed)
                binding.tvCountDown.stop()
            }
            else -> {
                binding.countDownLayout.visibility = View.GONE
                binding.tvCountDown.stop()
            }
        }
        // Taps on an expired video are ignored. Other states, including "empty", open the video
        // through videoClickListener.
        binding.ivPhoto.setOnClickListener {
            if (info.state != "expire") {
                videoClickListener(info)
            }
        }
        // Like the photo reload, this forces a full rebind, which requests the preview again.
        binding.ivReload.setOnClickListener { notifyItemChanged(holder.position) }
    }

    /**
     * The top margin depends on the row above. It is 10 dp unless that row is a server message
     * whose state is not "success", in which case it is 0. For example, a failed server reply
     * above gives 0, and a user message above gives 10 dp.
     */
    private fun bindRetryResponse(holder: RetryResponseHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        val previous: ChatMessageInfo? = getItem(holder.position - 1)
        val layoutParams = binding.llContainer.layoutParams as ConstraintLayout.LayoutParams
        val isServerMessage = previous != null && ConversationMessageHelper.isServerMessage(previous)
        layoutParams.topMargin =
            if (!isServerMessage || previous?.state == "success") SizeUtils.dp2px(10f) else 0
        // The params are assigned back so the new margin is applied to the layout.
        binding.llContainer.layoutParams = layoutParams
        binding.tvRetry.setOnClickListener { retryResponseListener(info) }
        binding.tvEdit.setOnClickListener { editResponseListener(info) }
    }

    /**
     * The prompt and ratio lines each start with a localized label, so indexOf normally returns 0
     * and the white bold spans cover just the label. The -1 check skips styling if the label is
     * not found. The same two span objects are used on both strings.
     */
    private fun bindUserAiArt(holder: UserAiArtHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        val context = binding.root.context
        val item = info.messageItems.first()
        val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.white))
        val boldSpan = StyleSpan(Typeface.BOLD)

        val promptLabel = context.getString(R.string.prompt_value)
        val promptText = "$promptLabel ${item.content}"
        val promptSpannable = SpannableString(promptText)
        val promptIndex = promptText.indexOf(promptLabel)
        if (promptIndex != -1) {
            promptSpannable.setSpan(colorSpan, promptIndex, promptLabel.length + promptIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            promptSpannable.setSpan(boldSpan, promptIndex, promptLabel.length + promptIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.tvPrompt.text = promptSpannable

        val ratioLabel = context.getString(R.string.aspect_ratio_value)
        val ratioText = "$ratioLabel ${item.ratio}"
        val ratioSpannable = SpannableString(ratioText)
        val ratioIndex = ratioText.indexOf(ratioLabel)
        if (ratioIndex != -1) {
            ratioSpannable.setSpan(colorSpan, ratioIndex, ratioLabel.length + ratioIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ratioSpannable.setSpan(boldSpan, ratioIndex, ratioLabel.length + ratioIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.tvRatio.text = ratioSpannable
    }

    /**
     * Builds the same two labelled lines as bindUserAiArt, but in grey. It then shows one of three
     * states: a finished image with download and zoom when item.url is not blank, a progress
     * display while generating, or a resend button when the state is "fail".
     */
    private fun bindServerAiArt(holder: ServerAiArtHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        val context = binding.root.context
        val item = info.messageItems.first()
        val boldSpan = StyleSpan(Typeface.BOLD)
        val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.color_737C85))

        val promptLabel = context.getString(R.string.prompt_value)
        val promptText = "$promptLabel ${item.content}"
        val promptSpannable = SpannableString(promptText)
        val promptIndex = promptText.indexOf(promptLabel)
        if (promptIndex != -1) {
            promptSpannable.setSpan(colorSpan, promptIndex, promptLabel.length + promptIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            promptSpannable.setSpan(boldSpan, promptIndex, promptLabel.length + promptIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.tvPrompt.text = promptSpannable

        val ratioLabel = context.getString(R.string.aspect_ratio_value)
        val ratioText = "$ratioLabel ${item.ratio}"
        val ratioSpannable = SpannableString(ratioText)
        val ratioIndex = ratioText.indexOf(ratioLabel)
        if (ratioIndex != -1) {
            ratioSpannable.setSpan(colorSpan, ratioIndex, ratioLabel.length + ratioIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            ratioSpannable.setSpan(boldSpan, ratioIndex, ratioLabel.length + ratioIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.tvRatio.text = ratioSpannable

        // Hidden on every bind, and made visible again only in the fail branch below.
        binding.resendButton.visibility = View.GONE
        if (!item.url.isNullOrBlank()) {
            // Image is ready
            Glide.with(holder.itemView).load(item.url).into(binding.ivImage)
            binding.download.visibility = View.VISIBLE
            binding.zoom.visibility = View.VISIBLE
            binding.createdIndicate.visibility = View.VISIBLE
            binding.generatingProgress.visibility = View.GONE
            binding.progressHorizontal.visibility = View.GONE
            binding.loadingLottie.visibility = View.GONE
            // Tapping the image and tapping download both give the image url to downloadListener.
            binding.ivImage.setOnClickListener { downloadListener?.invoke(item.url) }
            binding.download.setOnClickListener { downloadListener?.invoke(item.url) }
        } else {
            // Still generating, or generation failed
            binding.ivImage.setImageResource(0)
            binding.download.visibility = View.GONE
            binding.zoom.visibility = View.GONE
            binding.createdIndicate.visibility = View.GONE
            if (info.state != "fail") {
                binding.generatingProgress.visibility = View.VISIBLE
                binding.progressHorizontal.visibility = View.VISIBLE
                binding.loadingLottie.visibility = View.VISIBLE
            } else {
                binding.resendButton.visibility = View.VISIBLE
                binding.resendButton.setOnClickListener { resendListener(info) }
            }
            // extra holds the progress percentage as text. For example, "45" sets the bar to 45
            // and the label ends in "45%". Text that is not a number sets the bar to 0, but the
            // label still shows the raw text.
            binding.progressHorizontal.progress = info.extra.toIntOrNull() ?: 0
            binding.generatingProgress.text =
                context.resources.getString(R.string.ai_image_generating) + info.extra + "%"
            // Empty listeners replace the ones set when the image was ready, so a recycled row
            // cannot download a url that belongs to another message.
            binding.ivImage.setOnClickListener { }
            binding.download.setOnClickListener { }
        }
    }

    /**
     * A fixed example row. The image comes from the first item's url, while the prompt and the 1:1
     * ratio are hard-coded. Only the labels are made bold. Tapping the image sends its url to
     * urlClickListener, and the try button calls retryListener.
     */
    private fun bindServerAiArtGuide(holder: ServerAiArtGuideHolder, info: ChatMessageInfo) {
        val binding = holder.binding
        val context = binding.root.context
        val item = info.messageItems.first()
        Glide.with(holder.itemView).load(item.url).into(binding.ivImage)
        val boldSpan = StyleSpan(Typeface.BOLD)

        val promptLabel = context.getString(R.string.prompt_value)
        val promptText = "$promptLabel 1girl, 20 years old, with black hair, smile, delicate and beautiful, thin waist,  indoors"
        val promptSpannable = SpannableString(promptText)
        val promptIndex = promptText.indexOf(promptLabel)
        if (promptIndex != -1) {
            promptSpannable.setSpan(boldSpan, promptIndex, promptLabel.length + promptIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.tvPrompt.text = promptSpannable

        val ratioLabel = context.getString(R.string.aspect_ratio_value)
        val ratioText = "$ratioLabel 1:1"
        val ratioSpannable = SpannableString(ratioText)
        val ratioIndex = ratioText.indexOf(ratioLabel)
        if (ratioIndex != -1) {
            ratioSpannable.setSpan(boldSpan, ratioIndex, ratioLabel.length + ratioIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.ivImage.setOnClickListener { urlClickListener(item.url) }
        binding.tvRatio.text = ratioSpannable
        binding.btnTry.setOnClickListener { retryListener?.invoke() }
    }

    /**
     * Counts words by splitting on single spaces, divides by 4, and never returns less than 1. For
     * example, 10 words give 2 and 3 words give max(0, 1) = 1. Empty text splits into one empty
     * part and also gives 1.
     */
    private fun estimateReadTime(text: String): Int {
        return try {
            val wordCount = text.split(" ").size
            max(wordCount / 4, 1)
        } catch (e: Exception) {
            1
        }
    }

    /**
     * Used together with hideLoading in bindPhoto and bindVideo. The animation is paused when
     * hidden, so it does not keep running in a view that is GONE.
     */
    private fun showLoading(view: LottieAnimationView) {
        view.playAnimation()
        view.visibility = View.VISIBLE
    }

    private fun hideLoading(view: LottieAnimationView) {
        view.pauseAnimation()
        view.visibility = View.GONE
    }

    /**
     * A partial bind happens only for server text rows. An empty payload list, or any other holder
     * type, goes to the default path, which ends in the full onBindViewHolder. The new values are
     * written into the item returned by getItem, so they stay on that object for later binds.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val info = getItem(position)
        when (holder) {
            is ServerTextHolder -> {
                // Only the last payload is read. A Bundle comes from
                // ChatDiffCallback.getChangePayload, and a ChatMessageInfo comes from
                // updateMessage.
                val payload = payloads.last()
                if (payload is Bundle) {
                    // Only keys present in the Bundle are applied. Each one overwrites the
                    // matching field, and the field's current value is the fallback if the stored
                    // string is missing.
                    for (key in payload.keySet()) {
                        if (key == CONTENT_KEY)
                            info.messageItems[0].content = payload.getString(
                                key,
                                info.messageItems[0].content
                            )
                        if (key == VOICE_KEY)
                            // If the item has no second entry, the voice value is dropped.
                            info.messageItems.getOrNull(1)?.content = payload.getString(
                                key,
                                info.messageItems.getOrNull(1)?.content ?: "1"
                            )
                        if (key == STATE_KEY) info.state = payload.getString(key, info.state)
                        if (key == FROM_KEY) info.from = payload.getString(key, info.from)
                        if (key == ANSWER_OF_INPUT_KEY) info.answerOfInput =
                            payload.getString(key, info.answerOfInput)
                        if (key == EXTRA_KEY) info.extra =
                            payload.getString(key, info.extra)
                    }
                } else if (payload is ChatMessageInfo) {
                    // An updateMessage payload replaces only the first item's text. A message with
                    // no items gives an empty string.
                    info.messageItems[0].content = payload.messageItems.firstOrNull()?.content ?: ""
                }
                bindServerText(holder, info)
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Decides, for each list update sent through the adapter's submitList, which rows are the same
     * message and what changed inside them.
     */
    class ChatDiffCallback : DiffUtil.ItemCallback<ChatMessageInfo>() {
        override fun areItemsTheSame(
            oldItem: ChatMessageInfo,
            newItem: ChatMessageInfo
        ): Boolean {
            // Two items count as the same message if either their uuid or their id matches, so an
            // entry whose id changes keeps its row as long as its uuid is the same.
            return oldItem.uuid == newItem.uuid || oldItem.id == newItem.id
        }

        /**
         * Puts only the fields that differ into the Bundle, under the shared keys. Content is
         * compared only when both items have a first entry, and voice only when both have a
         * second. With no differences it returns null, so the row gets a full rebind instead of a
         * partial one.
         */
        override fun getChangePayload(
            oldItem: ChatMessageInfo,
            newItem: ChatMessageInfo
        ): Any? {

            val bundle = Bundle()
            if (oldItem.messageItems.isNotEmpty() && newItem.messageItems.isNotEmpty()) {
                if (oldItem.messageItems[0].content != newItem.messageItems[0].content) {
                    bundle.putString(CONTENT_KEY, newItem.messageItems[0].content)
                }
            }
            if (oldItem.messageItems.size > 1 && newItem.messageItems.size > 1) {
                if (oldItem.messageItems.getOrNull(1)?.content != newItem.messageItems.getOrNull(1)?.content) {
                    bundle.putString(
                        VOICE_KEY,
                        newItem.messageItems.getOrNull(1)?.content ?: "1"
                    )
                }
            }
            // state, from, answerOfInput and extra are compared whatever the size of messageItems.
            if (oldItem.state != newItem.state) {
                bundle.putString(STATE_KEY, newItem.state)
            }
            if (oldItem.from != newItem.from) {
                bundle.putString(FROM_KEY, newItem.from)
            }
            if (oldItem.answerOfInput != newItem.answerOfInput) {
                bundle.putString(ANSWER_OF_INPUT_KEY, newItem.answerOfInput)
            }
            if (oldItem.extra != newItem.extra) {
                bundle.putString(EXTRA_KEY, newItem.extra)
            }
            return if (bundle.size() == 0) null else bundle
        }

        override fun areContentsTheSame(
            oldItem: ChatMessageInfo,
            newItem: ChatMessageInfo
        ): Boolean {
            // When the new item has entries, differing counts or a differing first content return
            // false straight away. Only if both match does it fall back to the full equality
            // check. When the new item has no entries, only that full check runs.
            return if (newItem.messageItems.size > 0) {
                if (oldItem.messageItems.size != newItem.messageItems.size) {
                    return false
                }
                val result =
                    oldItem.messageItems[0].content == newItem.messageItems[0].content
                if (!result) {
                    return false
                }
                oldItem == newItem && oldItem.messageItems.size == newItem.messageItems.size && oldItem.messageItems == newItem.messageItems
            } else {
                oldItem == newItem && oldItem.messageItems.size == newItem.messageItems.size && oldItem.messageItems == newItem.messageItems
            }
        }
    }
}
