/*
 * Turns an event's META parameter map into a JSON request body and posts it asynchronously through
 * the injected MetaService, reporting back through the caller's onSend callback. One instance is
 * shared app-wide, and no per-event state is kept between calls.
 */
package com.evmerel.analytics.base.dispatchers.meta

import android.content.Context
import com.evmerel.analytics.base.analytics.AnalyticsDispatcher
import com.evmerel.analytics.base.analytics.AnalyticsTarget
import com.evmerel.analytics.base.analytics.EventSendable
import com.evmerel.analytics.base.analytics.EvmerelBaseEvent
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the parameters an event sets for AnalyticsTarget.META as one JSON body to MetaService.
 * An event without META parameters is not sent; onSend is told once the server answered 2xx.
 */
@Singleton
class MetaDispatcher @Inject constructor(
    private val metaService: MetaService
) : AnalyticsDispatcher, EventSendable {

    /**
     * Needs no setup: neither the context nor the debug flag is used.
     */
    override fun init(context: Context, debugMode: Boolean) = Unit

    override fun <P> sendEvent(event: EvmerelBaseEvent<P>, onSend: (event: EvmerelBaseEvent<P>) -> Unit) {
        val params = event.getParamsFor(AnalyticsTarget.META) ?: return
        val body = JSONObject(params).toString().toRequestBody("application/json".toMediaType())
        // enqueue returns at once, so onSend may run after sendEvent has returned.
        metaService.sendEvent(body).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The body is closed whatever the status, which releases the connection.
                response.body()?.close()
                if (response.isSuccessful) onSend(event)
            }

            // Network failures are dropped without retry, and onSend is not called.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = Unit
        })
    }
}
