/*
 * Fronts a remote data source for image-generation tasks, sensitivity checks and inspiration
 * lists. Task and check calls pass straight through, while inspirations are fetched remotely and
 * fall back to a per-tag cache when the flow would otherwise emit nothing.
 */
package com.bribeza.chat.data.repository

import com.bribeza.chat.data.remote.AiArtRemoteDataSource
import com.bribeza.chat.data.request.SDTaskParams
import com.bribeza.chat.data.request.SensitiveCheckParams
import com.bribeza.chat.data.response.AiArtInspiration
import com.bribeza.chat.data.response.SensitiveCheckResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEmpty

class AiArtRepository {

    private val remoteDataSource = AiArtRemoteDataSource()

    suspend fun createTask(params: SDTaskParams): NewSDTaskResult {
        return remoteDataSource.createTask(params)
    }

    suspend fun queryTask(taskId: String): SDTaskResult {
        return remoteDataSource.queryTask(taskId)
    }

    suspend fun getTaskDetail(taskId: String): SDTaskResult {
        return remoteDataSource.getTaskDetail(taskId)
    }

    suspend fun checkSensitive(params: SensitiveCheckParams): SensitiveCheckResult {
        return remoteDataSource.checkSensitive(params)
    }

    fun fetchRecommendInspiration(tagId: String): Flow<List<AiArtInspiration>> = flow {
        // runCatching absorbs a remote failure, so the flow completes without emitting and the
        // onEmpty block supplies cached data instead.
        runCatching {
            remoteDataSource.fetchInspirations(tagId)
        }.onSuccess { data ->
            emit(data)
            // A successful but empty remote list is still emitted, so onEmpty does not substitute
            // cached data in that case.
            InspirationCache.save(tagId, data)
        }
    }.onEmpty {
        // Remote fetch failed: fall back to the cached inspirations, if any
        val cached = InspirationCache.load(tagId)
        if (cached.isNotEmpty()) {
            emit(cached)
        }
    }
}
