package com.evmerel.analytics.base.dispatchers.meta

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/** The Meta app events endpoint of the aggregator; the body is the event's META parameters. */
interface MetaService {
    @POST("meta/events")
    fun sendEvent(@Body body: RequestBody): Call<ResponseBody>
}
