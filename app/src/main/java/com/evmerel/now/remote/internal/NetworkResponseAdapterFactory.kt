/*
 * Turns Retrofit calls into result values. The factory checks the declared return type and picks
 * out the success and error type arguments, along with a converter for the error type. The adapter
 * then wraps each raw call in NetworkResponseCall, which delivers every response or failure as a
 * successful Retrofit Response that carries the result.
 */
package com.evmerel.now.remote.internal

import com.evmerel.now.core.NetworkResponse
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a service method return NetworkResponse<S, E>: a 2xx answer with a body is Success, any
 * other answer is ApiError with its code and the error body read as E (an empty body reads as
 * "{}"), an I/O failure is NetworkError and anything else UnknownError. Calls never throw.
 * This is the Now services' copy, for NetworkResponse of now.core.
 */
class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its next adapter factory. Only Call<NetworkResponse<S,
        // E>> with type arguments is accepted, which is the form a suspend method's return type
        // takes.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val successType = getParameterUpperBound(0, responseType)
        val errorType = getParameterUpperBound(1, responseType)
        // The error converter is looked up once per service method and reused for each call. With
        // no factory to skip, the first registered converter that can read errorType is used.
        val errorConverter = retrofit.nextResponseBodyConverter<Any>(null, errorType, annotations)
        return NetworkResponseAdapter(successType, errorConverter)
    }
}

private class NetworkResponseAdapter(
    private val successType: Type,
    private val errorConverter: Converter<ResponseBody, Any>,
) : CallAdapter<Any, Call<NetworkResponse<Any, Any>>> {
    /**
     * Retrofit decodes a successful body as successType, so the delegate already yields the
     * success value.
     */
    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(call, errorConverter)
}

private class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val errorConverter: Converter<ResponseBody, Any>,
) : Call<NetworkResponse<Any, Any>> {

    override fun enqueue(callback: Callback<NetworkResponse<Any, Any>>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                // A non-2xx answer is also delivered as Response.success, and the error is carried
                // inside the NetworkResponse.
                callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
            }

            override fun onFailure(call: Call<Any>, throwable: Throwable) {
                val result: NetworkResponse<Any, Any> = when (throwable) {
                    is IOException -> NetworkResponse.NetworkError(throwable)
                    else -> NetworkResponse.UnknownError(throwable)
                }
                callback.onResponse(this@NetworkResponseCall, Response.success(result))
            }
        })
    }

    private fun toNetworkResponse(response: Response<Any>): NetworkResponse<Any, Any> {
        val body = response.body()
        // A 2xx answer with a null body, such as a 204, falls through to the error path. There it
        // is converted from "{}" and, if that gives an object, reported as ApiError with code 204.
        if (response.isSuccessful && body != null) return NetworkResponse.Success(body)
        return try {
            // A body of unknown length reports -1 and is kept, so only a known length of zero is
            // replaced.
            val errorBody = response.errorBody()?.takeIf { it.contentLength() != 0L }
                ?: "{}".toResponseBody("application/json".toMediaType())
            val error = errorConverter.convert(errorBody)
            if (error != null) NetworkResponse.ApiError(error, response.code())
            else NetworkResponse.UnknownError(null)
        } catch (e: Exception) {
            NetworkResponse.UnknownError(e)
        }
    }

    override fun execute(): Response<NetworkResponse<Any, Any>> =
        throw UnsupportedOperationException("NetworkResponseCall supports only enqueue (suspend calls)")

    /**
     * The clone wraps a clone of the delegate with the same converter, so a retried call is
     * converted the same way.
     */
    override fun clone(): Call<NetworkResponse<Any, Any>> = NetworkResponseCall(delegate.clone(), errorConverter)

    /**
     * This and the following members forward state and control to the wrapped call.
     */
    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun cancel() = delegate.cancel()

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun request(): Request = delegate.request()

    override fun timeout(): Timeout = delegate.timeout()
}
