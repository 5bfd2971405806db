/*
 * Wraps network results in Flows. The two response wrappers emit an already-made value once, with
 * emission moved to Dispatchers.IO, while basicApiFlow runs its suspend call on each collection in
 * the collector's context.
 */
package com.evmerel.core.ext

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun <T> NetworkResponse<out BaseResponse<T>, BaseError>.toFlow(): Flow<NetworkResponse<BaseResponse<T>, BaseError>> {
    return flow {
        // The cast only drops the out projection, and generics are erased, so it is not checked at
        // runtime.
        emit(this@toFlow as NetworkResponse<BaseResponse<T>, BaseError>)
    }.flowOn(Dispatchers.IO)
}

fun <T> NetworkResponse<out T, BaseError>.toDefaultFlow(): Flow<NetworkResponse<T, BaseError>> {
    return flow {
        emit(this@toDefaultFlow as NetworkResponse<T, BaseError>)
    }.flowOn(Dispatchers.IO)
}

fun <T> basicApiFlow(call: suspend () -> T): Flow<T> {
    return flow {
        // Exceptions from call reach the collector.
        emit(call())
    }
}
