/*
 * Sealed state for async work: Loading, Success holding any payload, or Error with an optional
 * message.
 */
package com.telnedex.evmerel.base

sealed class DataState {
    object Loading : DataState()
    data class Success<out T>(val data: T) : DataState()
    data class Error(val error: String?) : DataState()

    companion object {
        /** A success that carries no payload. */
        val SuccessUnit: DataState = Success(Unit)
    }
}
