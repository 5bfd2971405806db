package com.evmerel.now.core.ext

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.enums.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Turns a repository's response stream into UI responses: Loading/Loaded around the call when
 * loadingState is VISIBLE, Success with the mapped model when the envelope reports success, and
 * Failed carrying the mapped model (with the envelope's message) when it doesn't. An error answer
 * becomes ApiError with its BaseError body; a mapping exception becomes UIModelParseException.
 */
fun <T, R> apiCall(
    loadingState: LoadingState = LoadingState.VISIBLE,
    call: Flow<NetworkResponse<BaseResponse<T>, BaseError>>,
    body: (T?) -> R?,
): Flow<UIResponse<R, BaseError>> = flow {
    if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loading)
    call.collect { response ->
        val result: UIResponse<R, BaseError> = when (response) {
            is NetworkResponse.Success -> try {
                val envelope = response.successData
                val model = body(envelope.result)
                if (model is EvmerelModel) {
                    model.message = envelope.message
                    model.statusCode = envelope.statusCode
                    model.isPopUp = envelope.isPopUp
                    model.is3DPayment = envelope.is3DPayment
                    model.requestIsSuccess = envelope.isSuccess == true
                }
                if (envelope.isSuccess != false && model != null) {
                    UIResponse.Success(model)
                } else {
                    failedWith(model)
                }
            } catch (e: Exception) {
                UIResponse.UIModelParseException(e)
            }
            is NetworkResponse.ApiError -> UIResponse.ApiError(response.errorData, response.code)
            is NetworkResponse.NetworkError -> UIResponse.NetworkError(response.error)
            is NetworkResponse.UnknownError -> UIResponse.UnknownError(response.error)
        }
        emit(result)
    }
    if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loaded)
}.flowOn(Dispatchers.IO).catch { e -> emit(UIResponse.UnknownError(e)) }

/** apiCall for callers that name the stream flow (or apiRequest) and pass it first. */
@JvmName("apiCallOfFlow")
fun <T, R> apiCall(
    flow: Flow<NetworkResponse<BaseResponse<T>, BaseError>>,
    loadingState: LoadingState = LoadingState.VISIBLE,
    body: (T?) -> R?,
): Flow<UIResponse<R, BaseError>> = apiCall(loadingState = loadingState, call = flow, body = body)

fun <T, R> apiCall(
    apiRequest: Flow<NetworkResponse<BaseResponse<T>, BaseError>>,
    body: (T?) -> R?,
): Flow<UIResponse<R, BaseError>> = apiCall(call = apiRequest, body = body)

fun <T, R> Flow<NetworkResponse<BaseResponse<T>, BaseError>>.apiCall(
    loadingState: LoadingState = LoadingState.VISIBLE,
    body: (T?) -> R?,
): Flow<UIResponse<R, BaseError>> = apiCall(loadingState = loadingState, call = this, body = body)

/** apiCall for endpoints that answer their payload without the BaseResponse envelope. */
fun <T, R> defaultApiCall(
    response: Flow<NetworkResponse<T, BaseError>>,
    loadingState: LoadingState = LoadingState.HIDE,
    responseMapper: (T?) -> R?,
): Flow<UIResponse<R, BaseError>> = flow {
    if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loading)
    response.collect { value ->
        val result: UIResponse<R, BaseError> = when (value) {
            is NetworkResponse.Success -> try {
                val model = responseMapper(value.successData)
                if (model != null) UIResponse.Success(model) else failedWith(model)
            } catch (e: Exception) {
                UIResponse.UIModelParseException(e)
            }
            is NetworkResponse.ApiError -> UIResponse.ApiError(value.errorData, value.code)
            is NetworkResponse.NetworkError -> UIResponse.NetworkError(value.error)
            is NetworkResponse.UnknownError -> UIResponse.UnknownError(value.error)
        }
        emit(result)
    }
    if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loaded)
}.flowOn(Dispatchers.IO).catch { e -> emit(UIResponse.UnknownError(e)) }

/**
 * Masterpass answers are not wrapped in UIResponse: the mapped model of a success, or the model
 * mapped from nothing when the call failed (its error field then tells the screen).
 */
fun <T, R> Flow<NetworkResponse<T, BaseError>>.masterPassApiCall(
    body: (T?) -> R,
): Flow<R> = flow {
    collect { response ->
        emit(body((response as? NetworkResponse.Success<T>)?.successData))
    }
}.flowOn(Dispatchers.IO)

/** A not-successful answer travels in Failed with its model, which handleResult hands on as S. */
@Suppress("UNCHECKED_CAST")
private fun <R> failedWith(model: R?): UIResponse<R, BaseError> =
    UIResponse.Failed(model) as UIResponse<R, BaseError>
