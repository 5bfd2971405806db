/*
 * Requests checkout agreement texts from the checkout service and publishes the returned string
 * through the bindable aggrementText field. Each fetch builds its request from the field values at
 * call time, enqueues it asynchronously and reports a DataState to the caller's callback. All
 * three fetches write the same aggrementText, so when several are in flight, the last response to
 * arrive decides the text.
 */
package com.telnedex.evmerel.ui.browser

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Holds the inputs for the checkout agreement requests and exposes the fetched text for binding.
 * Set token, isEvmerelNow and addressText before calling a fetch method.
 */
@HiltViewModel
class BrowserViewModel @Inject constructor() : ViewModel() {

    val title = ObservableField("")
    /**
     * Holds the result of the most recent fetch that succeeded. It is left unchanged when a
     * response is unsuccessful or its body reports failure.
     */
    val aggrementText = ObservableField("")
    var addressText = ""
    var aggrementType = -1
    var isEvmerelNow = false
    var isPayAtDoor = false
    var token = ""
    var paymentType = ""

    /**
     * Sends only token and isEvmerelNow, without the address or a payment type.
     */
    fun getCancellationAggrement(callBack: (DataState) -> Unit) {
        RestControllerFactory.getInstance().checkoutFactory.getDisclaimerNote(
            token,
            isEvmerelNow
        )
            .enqueue(object : NetworkCallback<BaseModel<String>>() {
                override fun onFailure(call: Call<BaseModel<String>>, t: Throwable) {
                    super.onFailure(call, t)
                    // A transport-level failure yields Error with an empty message, and
                    // aggrementText keeps its previous value.
                    callBack(DataState.Error(""))
                }


                override fun onResponse(
                    call: Call<BaseModel<String>>,
                    response: Response<BaseModel<String>>
                ) {
                    super.onResponse(call, response)

                    // The text is set only when the HTTP status is 2xx and the body's own success
                    // flag is true. For example, a 200 whose body has isSuccess false leaves the
                    // text as it was.
                    if (response.isSuccessful && response.body()!!.isSuccess)
                        aggrementText.set(response.body()?.result)
                    // The callback receives Success after every completed response, including
                    // unsuccessful ones, so Success alone does not mean the text changed.
                    callBack(DataState.Success(""))
                }

            })
    }

    /**
     * Sends the paymentType argument, which shadows the paymentType field, and passes addressText
     * in two parameter positions.
     */
    fun getDistantSaleAggrement(paymentType: String, callBack: (DataState) -> Unit) {
        RestControllerFactory.getInstance().checkoutFactory.getSalesAgreement(
            token,
            isEvmerelNow,
            addressText,
            addressText,
            paymentType,
            ""
        )
            .enqueue(object : NetworkCallback<BaseModel<String>>() {
                override fun onFailure(call: Call<BaseModel<String>>, t: Throwable) {
                    super.onFailure(call, t)
                    callBack(DataState.Error(""))
                }


                override fun onResponse(
                    call: Call<BaseModel<String>>,
                    response: Response<BaseModel<String>>
                ) {
                    super.onResponse(call, response)

                    if (response.isSuccessful && response.body()!!.isSuccess)
                        aggrementText.set(response.body()?.result)
                    callBack(DataState.Success(""))
                }

            })
    }

    /**
     * Builds the same request as getDistantSaleAggrement and handles completion the same way.
     */
    fun getPreInfoAggrement(paymentType: String, callBack: (DataState) -> Unit) {
        RestControllerFactory.getInstance().checkoutFactory.getPreInfoNote(
            token,
            isEvmerelNow,
            addressText,
            addressText,
            paymentType,
            ""
        )
            .enqueue(object : NetworkCallback<BaseModel<String>>() {
                override fun onFailure(call: Call<BaseModel<String>>, t: Throwable) {
                    super.onFailure(call, t)
                    callBack(DataState.Error(""))
                }


                override fun onResponse(
                    call: Call<BaseModel<String>>,
                    response: Response<BaseModel<String>>
                ) {
                    super.onResponse(call, response)

                    if (response.isSuccessful && response.body()!!.isSuccess)
                        aggrementText.set(response.body()?.result)
                    callBack(DataState.Success(""))
                }

            })
    }



}
