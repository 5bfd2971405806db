/*
 * Wraps an optional payload with a Status, an optional message and an optional error code; the
 * companion factories preset the status for each case.
 */
package com.telnedex.evmerel.base

data class Resource<out T>(val status: Status, val data: T? = null, val message: String? = null, val errorCode: Int? = null) {
    companion object {
        fun <T> success(data: T): Resource<T> = Resource(status = Status.SUCCESS, data = data)
        /**
         * Only success returns a non-nullable Resource<T>; error, loading and empty return
         * Resource<T?>.
         */
        fun <T> error(message: String?, errorCode: Int? = null, data: T? = null): Resource<T?> = Resource(status = Status.ERROR, message = message, errorCode = errorCode, data = data)
        fun <T> loading(data: T? = null): Resource<T?> = Resource(status = Status.LOADING, data = data)
        fun <T> empty(data: T? = null): Resource<T?> = Resource(status = Status.EMPTY, data = data)
    }
}
