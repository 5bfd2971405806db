/*
 * Requests scheduled slots for a pickup location and delivery type from the lookup service and
 * reports the result asynchronously to the caller's callback as a DataState. The view model keeps
 * no state; each call starts its own request, and Retrofit invokes one of onResponse or onFailure
 * for it.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.ScheduledDeliverySlots
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class SelectTimeSlotViewModel @Inject constructor() : ViewModel() {
    fun getEvmerelNowGivingbackSlots(
        pickupLocationId: Int,
        deliveryType: Int,
        callback: (DataState) -> Unit
    ) {
        val call =
            RestControllerFactory.getInstance().getLookupFactory()
                .getNowScheduledDeliverySlots(true, pickupLocationId, deliveryType)
        call.enqueue(object : NetworkCallback<BaseModel<MutableList<ScheduledDeliverySlots>>>() {
            override fun onResponse(call: Call<BaseModel<MutableList<ScheduledDeliverySlots>>>, response: Response<BaseModel<MutableList<ScheduledDeliverySlots>>>) {
                super.onResponse(call, response)
                // A successful status alone is not enough: a null body, null result or empty list
                // all go to the error branch, so a 200 with zero slots reaches the caller as an
                // Error with the HTTP status message.
                if (response.isSuccessful &&
                    (response.body() as BaseModel<List<ScheduledDeliverySlots>>?)?.result?.isNotEmpty() == true
                ) {
                    callback(DataState.Success((response.body() as BaseModel<List<ScheduledDeliverySlots>>?)?.result))
                } else {
                    callback(
                        DataState.Error(
                            response.message()
                        )
                    )
                }
            }

            // Covers transport or conversion failures; a throwable with no message produces an
            // Error with an empty string.
            override fun onFailure(call: Call<BaseModel<MutableList<ScheduledDeliverySlots>>>, t: Throwable) {
                super.onFailure(call, t)
                t.printStackTrace()
                callback(
                    DataState.Error(
                        t.message.orEmpty()
                    )
                )
            }
        })
    }
}
