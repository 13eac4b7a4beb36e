/*
 * Holds the state of an AI picture screen and runs text-to-image tasks through AiArtRepository.
 * The prompt, ratio, colour and inspiration list sit in LiveData that the screen reads and sets.
 * newTxt2ImgTask and checkTaskRecord each register a MutableStateFlow under a random UUID and
 * start a loop that calls checkSdTask every three seconds. checkSdTask rebuilds the record from
 * the server reply and stops the loop through cancelTask on a final status. The first time a task
 * is seen entering PROCESSING, it starts updateProgress, which writes simulated progress into the
 * same flow while the status stays PROCESSING.
 */
package com.bribeza.chat.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.conversation.ChatConfig
import com.bribeza.chat.conversation.ChatNotifier
import com.bribeza.chat.conversation.TranslateConfig
import com.bribeza.chat.data.Resource
import com.bribeza.chat.data.SDTaskRecord
import com.bribeza.chat.data.SDTaskStatus
import com.bribeza.chat.data.repository.AiArtRepository
import com.bribeza.chat.data.request.SDTaskParams
import com.bribeza.chat.data.request.SensitiveCheckParams
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.SensitiveCheckResult
import com.bribeza.chat.utils.PictureSaveUtil
import com.bribeza.chat.utils.ProgressSimulator
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.UUID

class AIArtViewModel : ViewModel() {
    /**
     * Keyed by the local UUID, not the server task id, so the same server task polled twice gets
     * two separate entries.
     */
    private val taskFlows = mutableMapOf<String, MutableStateFlow<Resource<SDTaskRecord>>>()
    private val taskJobs = mutableMapOf<String, Job>()
    private val repository: AiArtRepository = AiArtRepository()
    private val promptLive = MutableLiveData<String>()
    private val inspirationLive = MutableLiveData<List<AiArtInspiration>>()
    private val ratioListLive = MutableLiveData<List<RatioItem>>(ChatConfig.ratios)
    /**
     * Falls back to RatioItem.default() because first() throws NoSuchElementException on an empty
     * list.
     */
    private val ratioLive = MutableLiveData(if (ChatConfig.ratios.isEmpty()) RatioItem.default() else ChatConfig.ratios.first())
    private val colorLive = MutableLiveData<String>("2af6e9")


    fun promptLiveData(): LiveData<String> {
        return promptLive
    }

    fun ratioLiveData(): LiveData<RatioItem> {
        return ratioLive
    }

    fun colorLiveData(): LiveData<String> {
        return colorLive
    }

    fun inspirationLiveData(): LiveData<List<AiArtInspiration>> {
        return inspirationLive
    }

    fun ratioListLiveData(): LiveData<List<RatioItem>> {
        return ratioListLive
    }


    fun setPrompt(prompt: String) {
        promptLive.value = prompt
    }

    fun setRatio(ratio: RatioItem) {
        ratioLive.value = ratio
    }

    /**
     * A null, empty or whitespace-only colour resets to the same default the LiveData starts with.
     */
    fun updateColor(color: String?) {
        colorLive.value = if (color.isNullOrBlank()) {
            "2af6e9"
        } else {
            color
        }
    }

    /**
     * Ticks the progress of a processing task and publishes each value to its flow
     */
    private fun updateProgress(uuid: String) {
        val ticker = ProgressSimulator()
        // Each tick looks the flow up again, so once a poll has moved the status away from
        // PROCESSING, later ticks emit nothing.
        ticker.scheduleTick(15) { currentProgress ->
            viewModelScope.launch {
                val taskRecord = taskFlows[uuid]?.value?.data
                if (taskRecord != null) {
                    val status = taskRecord.status
                    if (status == SDTaskStatus.PROCESSING) {
                        // Copies every field except process, so the status, queue position and
                        // urls from the latest poll are kept.
                        val newTaskRecord = SDTaskRecord(
                            taskRecord.taskId, status = taskRecord.status,
                            pos = taskRecord.pos, urls = taskRecord.urls,
                            startTimestamp = taskRecord.startTimestamp,
                            process = currentProgress
                        )
                        taskFlows[uuid]?.emit(Resource.success(newTaskRecord))
                    }
                }
            }
        }
    }

    /**
     * Hands out the mutable map itself, so callers can see and change the running polling jobs.
     */
    fun taskJobMap() = taskJobs

    /** Saves the picture at [url] into the app's Pictures folder and tells whether it worked. */
    fun downloadImage(url: String) {
        viewModelScope.launch {
            val context = BaseApplication.appContext()
            val file = PictureSaveUtil.save(context, url)
            android.widget.Toast.makeText(context, if (file != null) "Picture saved." else "Download failed, please try again.",
                android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Returns null only while no list has been set; an empty list makes random() throw
     * NoSuchElementException.
     */
    fun randomInspiration(): AiArtInspiration? {
        return inspirationLive.value?.random()
    }

    /**
     * 开始一个画图任务
     */
    suspend fun newTxt2ImgTask(
        negativePrompt: String?,
        ratio: RatioItem
    ): Flow<Resource<SDTaskRecord>> {
        val uuid = UUID.randomUUID().toString()
        // Starts as loading, so a collector sees a pending state before the create request
        // returns.
        val stateFlow = MutableStateFlow<Resource<SDTaskRecord>>(Resource.loading())
        taskFlows[uuid] = stateFlow
        val params = SDTaskParams(
            negativePrompt = negativePrompt ?: "",
            prompt = promptLive.value,
            type = "txt2img",
            imgSize = ratio.w.toString() + "*" + ratio.h.toString(),
            count = 1,
            translateFlag = TranslateConfig.translateFlag.value
        )
        try {
            // A missing task or taskId throws here and is caught below, leaving an error result
            // and no polling loop.
            val taskId = repository.createTask(params).task!!.taskId!!
            // The loop only ends when cancelTask cancels this job or viewModelScope is cleared.
            val job = viewModelScope.launch {
                while (isActive) {
                    checkSdTask(uuid, taskId)
                    delay(3000)
                }
            }
            taskJobs[uuid] = job
            // Gives checkSdTask a non-null record to build on; it skips flows without data.
            stateFlow.value =
                Resource.success(SDTaskRecord(taskId, status = SDTaskStatus.REQUESTING))
        } catch (e: Throwable) {
            stateFlow.value = Resource.error("", null)
        }
        // Returned in the error case too, so the caller always gets a flow to collect.
        return stateFlow
    }

    /**
     * 提交敏感词监测任务
     */
    suspend fun sensitiveCheck(): SensitiveCheckResult? {
        return try {
            // A null flag counts as false and is sent as 0.
            val translateFlag = TranslateConfig.translateFlag.value ?: false
            val prompt = promptLive.value
            // With no prompt set, the result is null without a request, the same value a failed
            // request gives.
            if (prompt == null) {
                null
            }else{
                val sensitiveCheckParams = SensitiveCheckParams(prompt,if (translateFlag) 1 else 0)
                repository.checkSensitive(sensitiveCheckParams)
            }
        }catch (e: Throwable){
            null
        }

    }

    fun fetchRecommendInspiration(tagId: String) {
        viewModelScope.launch {
            // Errors from the flow are dropped, so the list keeps its last value.
            repository.fetchRecommendInspiration(tagId).catch {}.collect {
                inspirationLive.value = it
            }
        }
    }

    /**
     * Usually called from inside the job's own loop; the cancel takes effect at the following
     * delay, after the current check has published its result.
     */
    private fun cancelTask(uuid: String) {
        val job = taskJobs[uuid]
        job?.cancel()
        taskJobs.remove(uuid)
    }

    /**
     * 检查 SD 任务当前状态
     */
    private suspend fun checkSdTask(uuid: String, taskId: String) {
        try {
            // An unknown uuid throws here and is only printed by the catch below.
            val stateFlow = taskFlows[uuid]!!
            val sdTask = repository.getTaskDetail(taskId)
            val localRecord = stateFlow.value.data
            // Flows holding no record, such as a failed creation, are left untouched.
            if (localRecord != null) {
                // An unknown status code throws, leaving the state as it was, and the next poll
                // tries again.
                val newStatus = SDTaskStatus.fromCode(sdTask.status)!!
                // A null, zero or negative position becomes 1; for example -2 gives 1.
                val pos = sdTask.pos.let { if (it != null && it > 0) it else 1 }
                // The start time is reset only on the poll that first sees PROCESSING; a record
                // going from IN_QUEUE to PROCESSING gets the current time, while later polls keep
                // it.
                val startTimeStamp = if (localRecord.status == SDTaskStatus.PROCESSING || newStatus != SDTaskStatus.PROCESSING) {
                    localRecord.startTimestamp
                }else{
                    System.currentTimeMillis()
                }
                val newTaskRecord = SDTaskRecord(
                    taskId, status = newStatus,
                    pos = pos, urls = sdTask.urls.orEmpty(),
                    startTimestamp = startTimeStamp,
                    process = localRecord.process
                )
                // Branches on the raw code; codes outside these lists are still published as
                // success.
                val result = when (sdTask.status) {
                    SDTaskStatus.IN_QUEUE.code, SDTaskStatus.PROCESSING.code -> {
                        Resource.success(newTaskRecord)
                    }

                    // Stops polling and posts a notification, then marks the record complete.
                    SDTaskStatus.FINISH.code -> {
                        cancelTask(uuid)
                        ChatNotifier.onTaskFinished(BaseApplication.appContext())
                        Resource.complete(newTaskRecord)
                    }

                    SDTaskStatus.FINISH_BUT_CANCEL.code, SDTaskStatus.CANCELED.code, SDTaskStatus.FAILURE.code -> {
                        cancelTask(uuid)
                        // The record is passed along with the error, so the caller still gets the
                        // status and any urls.
                        Resource.error("", newTaskRecord)
                    }

                    else -> {
                        Resource.success(newTaskRecord)
                    }
                }
                // Uses the same transition test as the start time, so one ticker starts each time
                // a task enters PROCESSING.
                if(localRecord.status != SDTaskStatus.PROCESSING && newStatus == SDTaskStatus.PROCESSING){
                    updateProgress(uuid)
                }
                stateFlow.value = result
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Resumes polling for server task ids; each gets a new UUID, a REQUESTING record and its own
     * three-second loop.
     */
    fun checkTaskRecord(taskIds: List<String>): List<StateFlow<Resource<SDTaskRecord>>> {
        taskIds.forEach { taskId ->
            val uuid = UUID.randomUUID().toString()
            val stateFlow =
                MutableStateFlow<Resource<SDTaskRecord>>(Resource.success(SDTaskRecord(taskId, status = SDTaskStatus.REQUESTING)))
            taskFlows[uuid] = stateFlow
            val job = viewModelScope.launch {
                while (isActive) {
                    checkSdTask(uuid, taskId)
                    delay(3000)
                }
            }
            taskJobs[uuid] = job
        }
        // Returns every flow in the map, including those from newTxt2ImgTask and earlier calls, in
        // insertion order since mutableMapOf keeps it.
        return taskFlows.values.toList()
    }
}
