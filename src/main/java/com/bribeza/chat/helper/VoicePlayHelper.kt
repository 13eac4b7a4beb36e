/*
 * Plays a chat voice message from a URL inside a fragment. The clip is cached under the app cache
 * directory, downloaded on an IO coroutine when it is missing, and played through one shared
 * MediaPlayer. playVoice resolves the cache file and either starts a download or goes straight to
 * the playback check. That check plays the clip at once, or first shows a remind dialog and an
 * interstitial ad. The VoiceStateView passed in each call is moved through loading, playing and
 * idle, while playState and currentPath track the single player. The fragment's lifecycle pauses,
 * resumes and finally releases that player.
 */
package com.bribeza.chat.helper

import android.util.Log

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer

import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.ToastUtils
import com.telsavio.handler.handler.InterstitialAdManager
import com.bribeza.chat.conversation.ChatTimesManager
import com.bribeza.chat.conversation.dialog.VoiceTimesGetRemindDialogFragment
import com.bribeza.chat.widget.VoiceStateView

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance serves one fragment and reuses a single MediaPlayer for every clip it plays, so
 * playing a new clip replaces the previous one.
 */
class VoicePlayHelper(context: Fragment) {

    private val tag= VoicePlayHelper::class.java.simpleName

    /**
     * Absolute path of the file last handed to the player; a tap on the same file toggles pause
     * and play instead of reloading it.
     */
    private var currentPath=""
    private var fragment:Fragment?=null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * This scope is never cancelled here; only the individual downloadJob is cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private var downloadJob: Job? = null

    /**
     * Only PAUSE lets resumePlayback restart the player, so the lifecycle resume does nothing
     * after a stop, an error or a completed clip.
     */
    private var playState: PlayState = PlayState.IDLE


    /**
     * Registering the observer here ties the player to the fragment's lifecycle with no extra
     * calls from the owner.
     */
    init {
        fragment=context
        context.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            // resume
            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                resumePlayback()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            // pause
            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                pausePlayback()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Release happens on destroy, after which mediaPlayer is null and startPlayer
                // would build a fresh one.
                stopAndRelease()
            }
        })
    }



    //----------播放语音
    /**
     *  播放语音
     *  1.点的时候 获取语音文件,如果没有显示下载动画并下载
     *  2.等下载好了显示播放动画图
     *  3.播放完了，显示停止动画图
     */
    @MainThread
    fun playVoice(
        context: Context,
        voiceUrl: String,
        stateView: VoiceStateView,
        durationCallback: ((Int) -> Unit)?
    ) {
        if (voiceUrl.isEmpty()) {
            stateView.onIdle()
            return
        }
        // An empty URL was handled above; a null result here means building the cache directory or
        // file name threw.
        val voiceFile = resolveVoiceFile(context, voiceUrl)
        if (voiceFile == null) {
            stateView.onIdle()
            Log.w(tag, "playVoice voiceFile is null")
            return
        }
        // Any earlier download is cancelled before either branch, so only the latest tap can start
        // playback from a download.
        downloadJob?.cancel()
        downloadJob = null
        if (!voiceFile.exists()) {
            // Silences the current clip while the new one loads, so two clips never sound
            // together.
            pausePlayback()
            playState = PlayState.DOWNLOADING
            stateView.onLoading()
            downloadVoiceFile(voiceUrl, voiceFile) { success ->
                if (!success) {
                    stateView.onIdle()
                    ToastUtils.showShort( "Download fail, please try again.")
                } else {
                    checkTimesAndPlay(voiceFile, stateView, durationCallback)
                }
            }
        } else {
            checkTimesAndPlay(voiceFile, stateView, durationCallback)
        }
    }

    //-------------生命周期---------------
    fun pausePlayback() {
        try {
            // Checks the real player state too, so a clip started by the prepared listener is
            // paused even if playState lags behind.
            if (playState == PlayState.PLAYING||mediaPlayer?.isPlaying==true) {
                playState = PlayState.PAUSE
                mediaPlayer?.pause()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 停止
     */
    fun stopAndRelease() {
        try {
            downloadJob?.cancel()
            downloadJob=null
            playState =PlayState.STOP
            // stop can throw in some player states; it is wrapped on its own so that release still
            // runs.
            try { mediaPlayer?.stop() } catch (e: Exception) { }
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {

        }
    }

    /**
     * 继续
     */
    fun resumePlayback() {
        try {
            if (playState == PlayState.PAUSE) {
                playState = PlayState.PLAYING
                mediaPlayer?.start()
            }
        } catch (e: Exception) {

        }
    }

    fun cancelDownload(){
        try {
            downloadJob?.cancel()
            downloadJob=null
            // Also pauses playback, so cancelling leaves nothing audible.
            pausePlayback()

        }catch (e:Exception){}
    }

    /**
     * 下载语音文件
     */
    private fun downloadVoiceFile(
        url: String,
        voiceFile: File,
        callback:(success:Boolean)->Unit
    ){
        downloadJob=scope.launch(Dispatchers.IO){
            try {
                // The read below blocks and never checks for cancellation. After cancel, the next
                // withContext throws CancellationException, the catch deletes the file, and the
                // second withContext throws again, so the callback never runs.
                val response = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(url).build()).execute()
                val inputStream = response.body
                if (response.isSuccessful && inputStream != null) {

                    // Replaces any stale file of the same name so the copy starts from an empty
                    // file.
                    if (voiceFile.exists()) {
                        voiceFile.delete()
                    }
                    voiceFile.createNewFile()

                    val fileOutputStream = FileOutputStream(voiceFile)

                    // Copies in 8 KB chunks until read returns -1 at the end of the body.
                    val fileStream = ByteArray(1024 * 8)
                    var len: Int
                    val bufferedInputStream = BufferedInputStream(inputStream.byteStream(), 8192)

                    while (bufferedInputStream.read(fileStream, 0, fileStream.size)
                            .also { len = it } != -1
                    ) {
                        fileOutputStream.write(fileStream, 0, len)
                    }

                    fileOutputStream.flush()
                    bufferedInputStream.close()
                    fileOutputStream.close()
                    // The callback touches views, so it always runs on the main thread.
                    withContext(Dispatchers.Main){
                        callback.invoke(true)
                    }
                }else{
                    withContext(Dispatchers.Main){
                        callback.invoke(false)
                    }
                }
            }catch (e:Exception){
                Log.w(tag,"downloadVoiceFile ex: ${e.message}")
                // Removes a partly written file, so a later tap sees no file and downloads again
                // instead of playing a broken clip.
                voiceFile.delete()
                withContext(Dispatchers.Main){
                    callback.invoke(false)
                }
            }
        }
    }

    private fun checkTimesAndPlay(
        voiceFile: File,
        stateView: VoiceStateView,
        durationCallback: ((Int) -> Unit)?
    ) {
        if (!voiceFile.exists()) {
            stateView.onIdle()
            ToastUtils.showShort("Play fail, please try again.")
            return
        }
        // With no fragment there is nothing to attach the dialog to, so the tap is ignored.
        val currentFragment = fragment ?: return
        // When the check fails, playback is deferred to the dialog's callback. If the fragment has
        // no activity by then, the clip never plays and the view keeps its current state.
        if (!ChatTimesManager.hasGenSpeechTimes()) {
            VoiceTimesGetRemindDialogFragment.show(currentFragment.childFragmentManager) { data ->
                val act = currentFragment.activity
                if (act != null) {
                    InterstitialAdManager.showInterstitial(
                        act,
                        "ad_scenes_with_chat_voice_times", object : LannoTo.AdShowListener() {
                            override fun onAdClosed(adName: String?, adPageName: String?, userID: String?) {
                                // The clip plays once the ad closes, and also when the ad fails to
                                // show, so the user always reaches playback after the dialog.
                                startPlayer(voiceFile, stateView, durationCallback)
                            }

                            override fun onAdShowFailed(
                                adType: String?,
                                adSource: String?,
                                adName: String?,
                                adValue: Int,
                                adPageName: String?
                            ) {
                                super.onAdShowFailed(adType, adSource, adName, adValue, adPageName)
                                startPlayer(voiceFile, stateView, durationCallback)
                            }

                            override fun onAdShown(adType: String?, adSource: String?, adName: String?) {

                            }

                            override fun onAdClicked(adType: String?, adSource: String?, adName: String?) {

                            }
                    })
                }

            }
        } else {
            startPlayer(voiceFile, stateView, durationCallback)
        }

    }

    private fun startPlayer(
        voiceFile: File,
        stateView: VoiceStateView,
        durationCallback: ((Int) -> Unit)?
    ) {
        try {
            var player = mediaPlayer
            if (player == null) {
                player = MediaPlayer().apply {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    isLooping = false
                }
                mediaPlayer = player
            }
            // Same file as last time: 1st tap plays, 2nd pauses, 3rd resumes from the same
            // position without a reset.
            if (voiceFile.absolutePath == currentPath) {
                if (player.isPlaying) {
                    playState = PlayState.PAUSE
                    player.pause()
                    stateView.onIdle()
                } else {
                    playState = PlayState.PLAYING
                    player.start()
                    stateView.onPlaying()
                }
                return
            }
            // Resets the player to its idle state so that a new data source can be set on an
            // already used player.
            player.reset()
            player.setDataSource(voiceFile.absolutePath)
            player.setOnErrorListener { mp, what, extra ->
                Log.w(tag, "realPlayVoice  error")
                playState = PlayState.IDLE
                currentPath = ""
                stateView.onIdle()
                // Returning false makes MediaPlayer also call the completion listener, which sets
                // the view to idle once more.
                false
            }
            player.setOnCompletionListener {
                stateView.onIdle()
                playState = PlayState.IDLE
            }
            // Duration is reported in whole seconds with a floor of 1, for example 2500 ms gives 2
            // and 400 ms gives 0, which becomes 1.
            player.setOnPreparedListener { preparedPlayer ->
                durationCallback?.invoke(max(1, preparedPlayer.duration / 1000))
                stateView.onPlaying()
                preparedPlayer.start()
                playState = PlayState.PLAYING
            }
            // Preparation runs asynchronously, and the prepared listener starts the audio later
            // on.
            player.prepareAsync()
            // Set right after prepareAsync, so a quick second tap before preparation ends goes
            // through the toggle branch above.
            currentPath = voiceFile.absolutePath
        } catch (e: Throwable) {
            stateView.onIdle()
        }
    }

    private fun resolveVoiceFile(context: Context, url: String): File? {
        return try {
            val dir = File(context.cacheDir, "chat_voice").apply { mkdirs() }
            val fileName = url.substring(url.lastIndexOf("/") + 1)
            File(dir, fileName)
        } catch (e: Throwable) {
            null
        }
    }

    //----------播放语音-------------------

    enum class PlayState{
        /**
         * STOP is set only by stopAndRelease; DOWNLOADING is set in playVoice but no branch reads
         * it.
         */
        IDLE,PLAYING,PAUSE,STOP,DOWNLOADING
    }
}
