package com.evmerel.now

/** A use case that answers one value for its parameters, or null when there is none. */
abstract class BasicParamsUseCase<in P, R> {
    protected abstract suspend fun execute(params: P): R?

    suspend operator fun invoke(params: P): R? = execute(params)
}
