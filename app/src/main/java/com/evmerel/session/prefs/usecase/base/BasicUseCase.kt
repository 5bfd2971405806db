package com.evmerel.session.prefs.usecase.base

/** A use case that reads one value from the preferences. */
abstract class BasicUseCase<R> {
    abstract fun execute(): R

    operator fun invoke(): R = execute()
}

/** A use case that writes (or reads by) its parameter in the preferences. */
abstract class BasicParamUseCase<P, R> {
    abstract fun execute(params: P): R

    operator fun invoke(params: P): R = execute(params)
}
