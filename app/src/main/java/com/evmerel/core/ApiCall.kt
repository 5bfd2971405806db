/*
 * Wraps a repository's flow of network responses into a flow of UI responses. Each upstream item
 * yields exactly one emitted result, and ApiError items are resolved by the shared errorResponse.
 * Both builders run upstream work on the IO dispatcher and turn any exception that escapes the
 * flow into UnknownError. When loading is visible, the order is Loading, then the results, then
 * Loaded.
 */
package com.evmerel.core

import com.evmerel.core.enums.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Turns a repository's response stream into UI responses: Loading/Loaded around the call when
 * loadingState is VISIBLE, Success with the mapped model when the envelope reports success,
 * FailError when it doesn't, Redirect for a 302 with a url, None for a 204, and the matching
 * failure otherwise. A mapping exception becomes UIModelParseException.
 */
inline fun <T, reified R : Any> apiCall(
    loadingState: LoadingState = LoadingState.VISIBLE,
    flow: Flow<NetworkResponse<BaseResponse<T>, BaseError>>,
    crossinline mapper: (T?) -> R?,
): Flow<UIResponse<R>> = flow {
    // Loading is sent before collection starts; with HIDE, no state events are emitted at all.
    if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loading)
    flow.collect { response ->
        val result: UIResponse<R> = when (response) {
            is NetworkResponse.Success -> try {
                // Envelope fields are copied before the success check, so a FailError also carries
                // the model with its message and status code set.
                val envelope = response.successData
                val model = mapper(envelope.result)
                if (model is EvmerelModel) {
                    model.message = envelope.message
                    model.statusCode = envelope.statusCode
                    model.set3dPayment(envelope.is3DPayment)
                    model.popUp = envelope.isPopUp
                    model.guestsToken = envelope.guestsToken
                }
                // A null isSuccess counts as failure, and a null model fails even when isSuccess
                // is true.
                if (envelope.isSuccess == true && model != null) {
                    (model as? EvmerelModel)?.requestIsSuccess = true
                    UIResponse.Success(model)
                } else {
                    UIResponse.Failed(UIResponse.FailError(envelope.message, envelope.statusCode, model, R::class))
                }
            } catch (e: Exception) {
                // A mapper exception is caught per item, so the flow goes on with the next
                // response.
                UIResponse.Failed(UIResponse.UIModelParseException(e))
            }
            is NetworkResponse.ApiError -> errorResponse(response, R::class)
            is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(response.error))
            is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(response.error))
        }
        emit(result)
    }
    // This line runs only after the upstream completes normally; if the upstream throws, the outer
    // catch emits UnknownError and Loaded is never sent.
    if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loaded)
}.flowOn(Dispatchers.IO).catch { e -> emit(UIResponse.Failed(UIResponse.UnknownError(e))) }

/** apiCall for endpoints that answer their payload without the BaseResponse envelope. */
inline fun <T, reified R : Any> defaultApiCall(
    loadingState: LoadingState = LoadingState.HIDE,
    response: Flow<NetworkResponse<T, BaseError>>,
    crossinline responseMapper: (T?) -> R?,
): Flow<UIResponse<R>> = flow {
    // Here the default is HIDE, so Loading and Loaded appear only when a caller asks for them.
    if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loading)
    response.collect { value ->
        val result: UIResponse<R> = when (value) {
            is NetworkResponse.Success -> try {
                // Without an envelope, success depends only on the mapper returning non-null; a
                // null result becomes Failed(None).
                val model = responseMapper(value.successData)
                if (model != null) UIResponse.Success(model) else UIResponse.Failed(UIResponse.None)
            } catch (e: Exception) {
                UIResponse.Failed(UIResponse.UIModelParseException(e))
            }
            is NetworkResponse.ApiError -> errorResponse(value, R::class)
            is NetworkResponse.NetworkError -> UIResponse.Failed(UIResponse.NetworkError(value.error))
            is NetworkResponse.UnknownError -> UIResponse.Failed(UIResponse.UnknownError(value.error))
        }
        emit(result)
    }
    if (loadingState == LoadingState.VISIBLE) emit(UIResponse.State.Loaded)
}.flowOn(Dispatchers.IO).catch { e -> emit(UIResponse.Failed(UIResponse.UnknownError(e))) }

/** 302 with a url: Redirect; 204: None; else ApiError for the request of modelClass. */
fun <M : Any> errorResponse(
    response: NetworkResponse.ApiError<BaseError>,
    modelClass: kotlin.reflect.KClass<M>,
): UIResponse<Nothing> {
    val url = response.errorData.result?.url
    return when {
        // A 302 with a null or empty url falls through to ApiError; for example, code 302 with url
        // "" gives ApiError.
        response.code == 302 && !url.isNullOrEmpty() -> UIResponse.Failed(UIResponse.Redirect(url))
        // A 204 gives None whatever the error body contains.
        response.code == 204 -> UIResponse.Failed(UIResponse.None)
        else -> UIResponse.Failed(UIResponse.ApiError(response.errorData, response.code, modelClass))
    }
}
