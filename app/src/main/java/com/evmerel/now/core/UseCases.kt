package com.evmerel.now.core

import kotlinx.coroutines.flow.Flow

/** A use case that answers a stream of UI responses for its parameters. */
abstract class FlowUseCase<in P, R> {
    protected abstract suspend fun execute(params: P): Flow<UIResponse<R, BaseError>>

    suspend operator fun invoke(params: P): Flow<UIResponse<R, BaseError>> = execute(params)
}

/** A FlowUseCase without parameters. */
abstract class FlowNoParamUseCase<R> {
    protected abstract suspend fun execute(): Flow<UIResponse<R, BaseError>>

    suspend operator fun invoke(): Flow<UIResponse<R, BaseError>> = execute()
}

/** A use case that answers one value for its parameters. */
abstract class ParamsUseCase<in P, R> {
    protected abstract fun execute(params: P): R

    operator fun invoke(params: P): R = execute(params)
}

/** Masterpass use cases answer the Masterpass model stream directly. */
abstract class MasterPassNoParamFlowUseCase<R> {
    protected abstract suspend fun execute(): Flow<R>

    suspend operator fun invoke(): Flow<R> = execute()
}

/** A Masterpass use case with parameters; it answers the Masterpass model stream directly. */
abstract class MasterPassFlowUseCase<in P, R> {
    protected abstract suspend fun execute(params: P): Flow<R>

    suspend operator fun invoke(params: P): Flow<R> = execute(params)
}
