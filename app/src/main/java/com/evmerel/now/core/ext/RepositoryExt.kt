/*
 * Wraps an already-obtained network response in a cold flow that emits it once, with upstream on
 * the IO dispatcher; the two functions differ only in the accepted payload type.
 */
package com.evmerel.now.core.ext

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

fun <T : Any> NetworkResponse<BaseResponse<T>, BaseError>.toFlow(): Flow<NetworkResponse<BaseResponse<T>, BaseError>> =
    flow { emit(this@toFlow) }.flowOn(Dispatchers.IO)

fun <T : Any> NetworkResponse<T, BaseError>.toDefaultFlow(): Flow<NetworkResponse<T, BaseError>> =
    flow { emit(this@toDefaultFlow) }.flowOn(Dispatchers.IO)
