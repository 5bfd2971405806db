/*
 * Receives the delivery-process answer. Only when the call succeeded with a body and a non-null
 * result does it copy that result's body into MainActivity's shared deliveryTerms. Failures and
 * empty answers keep the earlier value.
 */
package com.telnedex.evmerel.ui.main

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.DeliveryProccess
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeliveryProccessCallback : Callback<BaseModel<DeliveryProccess>> {
    override fun onResponse(
        call: Call<BaseModel<DeliveryProccess>>,
        response: Response<BaseModel<DeliveryProccess>>
    ) {
        val model = response.body()
        if (response.isSuccessful && model != null) {
            model.result?.let {
                MainActivity.deliveryTerms = it.body
            }
        }
    }

    override fun onFailure(call: Call<BaseModel<DeliveryProccess>>, t: Throwable) = Unit

}
