/*
 * Fetches one page of a customer's opinions and reports the outcome through caller-owned LiveData
 * and a DataState callback. The customer guid comes from stored client preferences. The request is
 * enqueued asynchronously, and the Retrofit callback writes either the payload or an error string
 * before invoking the callback.
 */
package com.telnedex.evmerel.repository

import androidx.lifecycle.MutableLiveData

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.OpinionsResponse

import javax.inject.Inject
import javax.inject.Singleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Singleton
class EvaulationRepo @Inject constructor(private val service: RestControllerFactory) {
    fun getOpinionsByCustomerId(
        opinionsResponse: MutableLiveData<OpinionsResponse>,
        error: MutableLiveData<String>,
        callback: (DataState) -> Unit,
        isEvmerelNow: Boolean, pageIndex: Int
    ) {

        val service = service.userFactory
        val customerDetail = EvmerelApplication.getClientPreferences().user

        // Page size is fixed at 10; if no user is stored, the guid is passed as null.
        service.getOpinionsByCustomerId(customerDetail?.guid, isEvmerelNow, pageIndex, 10)
            .enqueue(object : Callback<BaseModel<OpinionsResponse>> {
                override fun onFailure(call: Call<BaseModel<OpinionsResponse>>, t: Throwable) {
                    // When the throwable has no message, neither error nor callback is touched.
                    t.message?.let {
                        error.value = t.message
                        callback.invoke(DataState.Error("Not Success"))
                    }
                }

                override fun onResponse(
                    call: Call<BaseModel<OpinionsResponse>>,
                    response: Response<BaseModel<OpinionsResponse>>
                ) {
                    // Success needs an HTTP 2xx, a non-null body and the body's own success flag;
                    // any other case takes the error branch.
                    if (response.isSuccessful && response.body() != null && response.body()!!.isSuccess) {
                        opinionsResponse.value = response.body()?.result
                        callback.invoke(DataState.Success("Success"))
                    } else {
                        error.value = response.errorBody()?.string()
                        callback.invoke(DataState.Error("Not Success"))
                    }
                }

            })
    }
}
