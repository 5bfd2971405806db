/*
 * Models an outcome as a sealed family of success, error, exception and loading variants, and
 * handleResult routes each variant to one caller-supplied block. Callers pass only the blocks they
 * need, since every block defaults to a no-op.
 */
package com.evmerel.now.core

import java.io.IOException

/**
 * Both type parameters are covariant, so a Success typed UIResponse<S, Nothing> is assignable
 * wherever any UIResponse<S, E> is expected.
 */
sealed class UIResponse<out S : Any?, out E : Any?> {

    data class Success<S : Any?>(val successData: S) : UIResponse<S, Nothing>()

    data class Failed<E : Any?>(val errorData: E) : UIResponse<Nothing, E>()

    data class NetworkError(val error: IOException) : UIResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : UIResponse<Nothing, Nothing>()

    data class UIModelParseException<E : Any?>(val exception: Exception) : UIResponse<Nothing, E>()

    data class ApiError<E : Any?>(val errorData: E, val code: Int) : UIResponse<Nothing, E>()

    data class ServiceError<B : Any?>(val message: String, val statusCode: Int) :
        UIResponse<Nothing, B>()

    /**
     * Extending UIResponse<Nothing, Nothing> lets Loading and Loaded fit any response type.
     */
    sealed class State : UIResponse<Nothing, Nothing>() {
        data object Loading : State()
        data object Loaded : State()
    }

    fun handleResult(
        successBlock: (S) -> Unit = {},
        failureBlock: (E) -> Unit = {},
        exceptionBlock: (Exception) -> Unit = {},
        stateBlock: (State) -> Unit = {},
        errorBlock: (S) -> Unit = {}
    ) {
        // ServiceError and UnknownError match no branch and reach the empty else, so no block runs
        // for them.
        when (this) {
            is Success -> {
                val success = this as Success<S>
                successBlock(success.successData)
            }

            is ApiError -> {
                val error = this as ApiError<E>
                // Only errorData is passed on; the code field is not.
                failureBlock(error.errorData)
            }

            is UIModelParseException -> {
                val uiException = this as UIModelParseException<E>
                exceptionBlock(uiException.exception)
            }

            is NetworkError -> {
                // The IOException reaches the same exceptionBlock as parse exceptions.
                exceptionBlock(this.error)
            }

            is State -> {
                val state = this as State
                stateBlock(state)
            }

            is Failed -> {
                val failed = this as Failed<E>
                // The failure payload is handed to errorBlock typed as the success type
                @Suppress("UNCHECKED_CAST")
                errorBlock(
                    failed.errorData as S
                )
            }

            else -> {}
        }
    }
}
