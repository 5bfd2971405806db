package com.evmerel.core

import java.io.IOException
import kotlin.reflect.KClass

/**
 * What a use case hands to the UI: a Success with the model, a Failed with the kind of failure,
 * or a loading State. The failure kinds (ApiError, FailError, NetworkError, ...) travel inside
 * Failed.
 */
sealed class UIResponse<out T> {

    data class Success<T>(val successData: T) : UIResponse<T>()

    data class Failed(val error: Any?) : UIResponse<Nothing>()

    sealed class State : UIResponse<Nothing>() {
        data object Loading : State()
        data object Loaded : State()
    }

    /** The backend answered with an error status; modelClass tells which request failed. */
    data class ApiError<M : Any>(val errorData: BaseError, val code: Int, val modelClass: KClass<M>)

    /** The backend answered but reported no success; model holds what it sent anyway. */
    data class FailError<M : Any>(
        val message: String?,
        val statusCode: Int?,
        val model: M?,
        val modelClass: KClass<M>,
    )

    data class NetworkError(val error: IOException)

    data class UnknownError(val error: Throwable?)

    data class UIModelParseException(val exception: Exception)

    /** The backend asked the app to continue at url (HTTP 302 with a url in the body). */
    data class Redirect(val url: String)

    /** An empty answer (HTTP 204). */
    data object None
}
