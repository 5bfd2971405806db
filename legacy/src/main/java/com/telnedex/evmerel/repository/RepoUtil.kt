/*
 * Turns Retrofit calls into flows of ResourceState. asFlow enqueues a Call, suspends until its
 * callback resumes or cancels the coroutine, and emits Loading, then Success or Error. flowApiCall
 * runs a suspending request on Dispatchers.IO and passes the Response to handleResponse, which
 * maps the status code to a state. Error text comes from the body's message, from the error body
 * parsed with Gson, or from the app's string resources.
 */
package com.telnedex.evmerel.repository

import com.google.gson.Gson
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import kotlin.coroutines.resume

@Instrumented
object RepoUtil {
    private suspend fun <P> call(genericCall: Call<BaseModel<P>>, acceptNullResponse: Boolean): P =
        suspendCancellableCoroutine { continuation ->
            val activeCall = if (genericCall.isExecuted) genericCall.clone() else genericCall
            continuation.invokeOnCancellation { activeCall.cancel() }
            activeCall.enqueue(createGenericCallback(continuation, acceptNullResponse))
        }


    /**
     * A 2xx response succeeds only with a non-null body whose isSuccess is true. Otherwise the
     * error uses the body's message, or the generic technical-error string when the body or its
     * message is null.
     */
    private fun <T> handle200Response(body: BaseModel<T>?): ResourceState<BaseModel<T>> {
        return if (body != null && body.isSuccess) {
            ResourceState.Success(body)
        } else {
            ResourceState.Error(
                message = body?.message
                    ?: EvmerelApplication.getInstance()
                        .getString(R.string.occurred_technical_error)
            )
        }
    }

    /**
     * Returns "" when there is no error body or its message is null or empty, so callers can
     * supply their own fallback. Malformed JSON makes Gson throw out of this method.
     */
    private fun handle500Response(res: Response<*>): String {
        Timber.tag("NetworkCall").w(res.message())
        res.errorBody() ?: return ""
        val baseModel =
            Gson().fromJson(res.errorBody()!!.charStream(), BaseModel::class.java)
        return if (baseModel?.message.isNullOrEmpty()) {
            ""
        } else {
            baseModel?.message ?: ""
        }
    }

    /**
     * For example, a 500 whose error body has no message yields the occurred_technical_error
     * string.
     */
    private fun <T> handle500WithDefault(res: Response<BaseModel<T>>): String {
        var errorMsg = handle500Response(res)
        if (errorMsg.isEmpty()) {
            errorMsg = EvmerelApplication.getInstance()
                .getString(R.string.occurred_technical_error)
        }
        return errorMsg
    }

    /**
     * Loading is emitted first by onStart. Any failure, including the FailedCallException or
     * network throwable that cancels the coroutine, is caught and emitted as Error carrying that
     * exception's message.
     */
    fun <T> Call<BaseModel<T>>.asFlow(
        acceptNullResponse: Boolean = false
    ): Flow<ResourceState<T>> = flow<ResourceState<T>> {
        emit(ResourceState.Success(call(this@asFlow, acceptNullResponse)))
    }.onStart {
        emit(ResourceState.Loading())
    }.catch { e ->
        emit(ResourceState.Error(message = e.message))
    }

    /**
     * Any throwable from the request or from mapping it is logged and replaced by a generic Error.
     * Because of flowOn, the request runs on the IO dispatcher.
     */
    fun <T> flowApiCall(call: suspend (() -> Response<BaseModel<T>>)):
            Flow<ResourceState<BaseModel<T>>> {
        return flow {
            val response = call()
            handleResponse(response)
        }.catch { throwable ->
            Timber.tag("FlowApiCall").w(throwable)
            emit(
                ResourceState.Error(
                    message = EvmerelApplication.getInstance()
                        .getString(R.string.unexpected_error_occurred)
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    suspend fun <T> FlowCollector<ResourceState<BaseModel<T>>>.handleResponse(res: Response<BaseModel<T>>) {
        // Loading is emitted here rather than in onStart, so it follows the request instead of
        // preceding it.
        emit(ResourceState.Loading())
        // For example, 204 usually has a null body and becomes Error with the technical-error
        // string, 404 gets unexpected_error_occurred, and 500 uses the error body's message.
        val resourceState = when (res.code()) {
            in 200..204 -> {
                handle200Response(res.body())
            }
            500 -> {
                ResourceState.Error(message = handle500WithDefault(res))
            }
            else -> {
                ResourceState.Error(
                    message = EvmerelApplication.getInstance()
                        .getString(R.string.unexpected_error_occurred)
                )
            }
        }
        emit(resourceState)
    }

    /** The same as [handleResponse] on [collector], for callers that pass the collector in. */
    @JvmName("handleResponseFor")
    suspend fun <T> handleResponse(collector: FlowCollector<ResourceState<BaseModel<T>>>, res: Response<BaseModel<T>>) =
        collector.handleResponse(res)

    private fun <T> createGenericCallback(
        continuation: CancellableContinuation<in T>,
        acceptNullResponse: Boolean
    ) =
        object : Callback<BaseModel<T>> {
            override fun onResponse(call: Call<BaseModel<T>>, response: Response<BaseModel<T>>) {
                // Only status 200 resumes the caller; any other code, including 201 to 204,
                // cancels the call with FailedCallException, whose message falls back from the
                // body's exception message to its message, then the error body's message, then "ERROR".
                if (response.code() == 200) {
                    // A non-null result resumes the caller with it. A null body or null result
                    // resumes with null, unchecked as T.
                    response.body()?.result?.let {
                        continuation.resume(it)
                        return
                    }
                    @Suppress("UNCHECKED_CAST")
                    continuation.resume(null as T)
                } else {
                    continuation.cancel(
                        OrderRepoImpl.FailedCallException(
                            response.body()?.exception?.message ?: response.body()?.message
                            ?: runCatching { handle500Response(response) }.getOrNull()
                                ?.takeIf { it.isNotEmpty() } ?: "ERROR"
                        )
                    )
                }
            }

            override fun onFailure(call: Call<BaseModel<T>>, t: Throwable) {
                // The caller's suspension ends with this throwable, which asFlow then turns into
                // an Error state.
                continuation.cancel(t)
            }
        }
}
