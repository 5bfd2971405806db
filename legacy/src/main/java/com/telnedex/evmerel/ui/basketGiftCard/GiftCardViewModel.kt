/*
 * Sends add and remove gift card requests for a basket through the shared REST controller, and
 * reports each outcome to a caller-supplied callback as a DataState. Both methods enqueue a
 * Retrofit call, so the callback runs later, when a response or failure arrives, not before the
 * method returns. A successful HTTP response is then checked against the body's own success flag.
 * A true flag gives Success with the body's result, and a false flag gives Error with the body's
 * message. Transport failures are reported as Error.
 */
package com.telnedex.evmerel.ui.basketGiftCard

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class GiftCardViewModel @Inject constructor() : ViewModel() {

    val GIFT_NOTE_MIN_LIMIT = 15
    /**
     * giftCardNo may be null here and is passed to the request unchanged.
     */
    fun addGiftCard(token: String, giftCardNo: String?, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().basketFactory.addGiftCard(
            token,
            giftCardNo
        )
            .enqueue(object : Callback<BaseModel<Any?>> {
                override fun onResponse(
                    call: Call<BaseModel<Any?>>?,
                    response: Response<BaseModel<Any?>>?
                ) {
                    if (response!!.isSuccessful) {
                        if (response.body()!!.isSuccess) {
                            // The result is wrapped in Success and delivered only when it is
                            // non-null.
                            response.body()?.result?.let {
                                callback(DataState.Success(it))
                            }
                        } else {
                            callback(DataState.Error(response.body()!!.message))
                        }
                    }
                }

                // The throwable is not passed on to the callback.
                override fun onFailure(call: Call<BaseModel<Any?>>?, t: Throwable?) {
                    callback(DataState.Error(""))
                }
            })
    }

    /**
     * Unlike addGiftCard, the card number here must be non-null.
     */
    fun removeGiftCard(token: String, giftCardNo: String, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().basketFactory.removeGiftCard(token, giftCardNo)
            .enqueue(object : Callback<BaseModel<Any?>> {
                override fun onResponse(
                    call: Call<BaseModel<Any?>>,
                    response: Response<BaseModel<Any?>>
                ) {
                    if (response.isSuccessful) {
                        if (response.body()!!.isSuccess) {
                            response.body()?.result?.let { DataState.Success(it) }
                                ?.let { callback(it) }
                        } else {
                            callback(DataState.Error(response.body()!!.message))
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<Any?>>, t: Throwable) {
                    callback(DataState.Error(""))
                }

            })

    }

}
