package com.evmerel.now.core

import java.io.IOException

/** The outcome of one Now backend call as the service returns it. */
sealed class NetworkResponse<out T : Any?, out U : Any?> {

    data class Success<T>(val successData: T) : NetworkResponse<T, Nothing>()

    /** A non-2xx answer with its parsed error body and HTTP code. */
    data class ApiError<U>(val errorData: U, val code: Int) : NetworkResponse<Nothing, U>()

    data class NetworkError(val error: IOException) : NetworkResponse<Nothing, Nothing>()

    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing, Nothing>()
}
