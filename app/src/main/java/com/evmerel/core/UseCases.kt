package com.evmerel.core

import com.evmerel.core.enums.LoadingState
import kotlinx.coroutines.flow.Flow

/** A use case that answers a stream of UI responses for its parameters. */
abstract class FlowUseCase<in P, R> {
    protected abstract suspend fun execute(params: P): Flow<UIResponse<R>>

    /** Runs api through [com.evmerel.core.apiCall], mapping its payload with execution. */
    protected inline fun <T, reified M : Any> apiCall(
        api: Flow<NetworkResponse<BaseResponse<T>, BaseError>>,
        loadingState: LoadingState = LoadingState.VISIBLE,
        crossinline execution: (T?) -> M?,
    ): Flow<UIResponse<M>> =
        com.evmerel.core.apiCall(loadingState = loadingState, flow = api, mapper = execution)

    /** apiCall with the mapper given right after api (the loading state stays VISIBLE). */
    protected inline fun <T, reified M : Any> apiCall(
        api: Flow<NetworkResponse<BaseResponse<T>, BaseError>>,
        crossinline execution: (T?) -> M?,
    ): Flow<UIResponse<M>> =
        com.evmerel.core.apiCall(loadingState = LoadingState.VISIBLE, flow = api, mapper = execution)

    /** apiCall on the repository's stream itself: stream.apiCall(mapper, loadingState). */
    @JvmName("apiCallOnStream")
    protected inline fun <T, reified M : Any> Flow<NetworkResponse<BaseResponse<T>, BaseError>>.apiCall(
        crossinline execution: (T?) -> M?,
        loadingState: LoadingState = LoadingState.VISIBLE,
    ): Flow<UIResponse<M>> =
        com.evmerel.core.apiCall(loadingState = loadingState, flow = this, mapper = execution)

    /** stream.apiCall(loadingState) { mapper }, or stream.apiCall { mapper } with VISIBLE. */
    @JvmName("apiCallOnStreamWithState")
    protected inline fun <T, reified M : Any> Flow<NetworkResponse<BaseResponse<T>, BaseError>>.apiCall(
        loadingState: LoadingState = LoadingState.VISIBLE,
        crossinline execution: (T?) -> M?,
    ): Flow<UIResponse<M>> =
        com.evmerel.core.apiCall(loadingState = loadingState, flow = this, mapper = execution)

    suspend operator fun invoke(params: P): Flow<UIResponse<R>> = execute(params)
}

/** A FlowUseCase without parameters. */
abstract class FlowNoParamUseCase<R> {
    protected abstract suspend fun execute(): Flow<UIResponse<R>>

    /** Runs api through [com.evmerel.core.apiCall], mapping its payload with execution. */
    protected inline fun <T, reified M : Any> apiCall(
        api: Flow<NetworkResponse<BaseResponse<T>, BaseError>>,
        loadingState: LoadingState = LoadingState.VISIBLE,
        crossinline execution: (T?) -> M?,
    ): Flow<UIResponse<M>> =
        com.evmerel.core.apiCall(loadingState = loadingState, flow = api, mapper = execution)

    /** apiCall with the mapper given right after api (the loading state stays VISIBLE). */
    protected inline fun <T, reified M : Any> apiCall(
        api: Flow<NetworkResponse<BaseResponse<T>, BaseError>>,
        crossinline execution: (T?) -> M?,
    ): Flow<UIResponse<M>> =
        com.evmerel.core.apiCall(loadingState = LoadingState.VISIBLE, flow = api, mapper = execution)

    suspend operator fun invoke(): Flow<UIResponse<R>> = execute()
}

/** A use case that answers its result stream directly, without UIResponse. */
abstract class BasicFlowUseCase<in P, R> {
    protected abstract suspend fun execute(params: P): Flow<R>

    suspend operator fun invoke(params: P): Flow<R> = execute(params)
}

abstract class BasicNoParamFlowUseCase<R> {
    protected abstract suspend fun execute(): Flow<UIResponse<R>>

    suspend operator fun invoke(): Flow<UIResponse<R>> = execute()
}

/** A use case that answers one value. */
abstract class BasicParamsUseCase<in P, R> {
    protected abstract suspend fun execute(params: P): R?

    suspend operator fun invoke(params: P): R? = execute(params)
}

abstract class BasicNoParamsUseCase<R> {
    protected abstract suspend fun execute(): R?

    suspend operator fun invoke(): R? = execute()
}

/** Masterpass use cases answer the Masterpass model stream directly. */
abstract class MasterPassFlowUseCase<in P, R> {
    protected abstract suspend fun execute(params: P): Flow<R>

    suspend operator fun invoke(params: P): Flow<R> = execute(params)
}

abstract class MasterPassNoParamFlowUseCase<R> {
    protected abstract suspend fun execute(): Flow<R>

    suspend operator fun invoke(): Flow<R> = execute()
}
