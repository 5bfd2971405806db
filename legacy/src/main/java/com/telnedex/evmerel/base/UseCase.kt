/*
 * Subclasses implement execute, and calling the instance like a function forwards params to it.
 */
package com.telnedex.evmerel.base

import kotlinx.coroutines.flow.Flow

abstract class UseCase<in T1, out T2> {
    protected abstract fun execute(params: T1): Flow<T2>
    operator fun invoke(params: T1): Flow<T2> = execute(params)
}
