package com.evmerel.core.ext

import com.evmerel.core.BaseError
import com.evmerel.core.NetworkResponse
import com.evmerel.core.enums.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Maps a repository's response stream straight to models: the payload of a success, null for any
 * failure (the mapper decides what a missing payload means). loadingState is accepted for the
 * callers that pass it; no loading state is emitted on this path.
 */
fun <T, R> basicApiCall(
    @Suppress("UNUSED_PARAMETER") loadingState: LoadingState = LoadingState.HIDE,
    apiCall: Flow<NetworkResponse<T, BaseError>>,
    mapper: (T?) -> R,
): Flow<R> = apiCall.map { response ->
    mapper((response as? NetworkResponse.Success<T>)?.successData)
}.flowOn(Dispatchers.IO)

/** basicApiCall for callers that name the stream flow. */
fun <T, R> basicApiCall(
    loadingState: LoadingState = LoadingState.HIDE,
    flow: Flow<NetworkResponse<T, BaseError>>,
    mapper: (T?) -> R,
    @Suppress("UNUSED_PARAMETER") vararg unused: Unit,
): Flow<R> = basicApiCall(loadingState = loadingState, apiCall = flow, mapper = mapper)
