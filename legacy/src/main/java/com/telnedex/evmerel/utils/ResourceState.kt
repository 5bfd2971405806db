package com.telnedex.evmerel.utils

/**
 * State of a request as flows and LiveData hand it on: Loading, Success with its data, or Error
 * with a message (and, where the caller has one, data).
 */
sealed class ResourceState<out T>(val data: T? = null, val message: String? = null) {

    /** True for a Success state. */
    val isSuccess: Boolean
        get() = this is Success

    object Loading : ResourceState<Nothing>() {
        /** Callers write both Loading and Loading(); both are this one state. */
        operator fun invoke(): Loading = this
    }

    class Success<out T>(data: T?) : ResourceState<T>(data)

    class Error<out T>(data: T?, message: String?) : ResourceState<T>(data, message) {
        constructor(message: String?) : this(null, message)
    }
}
