/*
 * Sends a return request for a user and reports the outcome through a callback that carries only a
 * success or error signal with fixed text. The details are kept in two public fields:
 * reservationCode is filled from the first returned item on success, and errorMessage is filled on
 * failure. Each field is assigned before the callback runs, so a caller can read it inside the
 * callback. Neither field is cleared at the start of a call, so a value from an earlier call can
 * remain.
 */
package com.telnedex.evmerel.now.ui.profile.returnOrder.returnConfirm

import androidx.lifecycle.ViewModel

import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CreateReturnRequest
import com.telnedex.evmerel.model.CreateReturnResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class NowEasyReturnConfirmFragmentViewModel @Inject constructor() :
    ViewModel() {

    var reservationCode: String? = null

    var errorMessage: String? = null

    fun returnRequest(
        userGuid: String,
        createReturnRequest: CreateReturnRequest?,
        callback: (DataState) -> Unit
    ) {
        RestControllerFactory.getInstance().userFactory
            .createReturnRequest(userGuid, true, createReturnRequest)
            .enqueue(object : NetworkCallback<BaseModel<CreateReturnResponse>>() {
                override fun onResponse(
                    call: Call<BaseModel<CreateReturnResponse>>,
                    response: Response<BaseModel<CreateReturnResponse>>
                ) {
                    super.onResponse(call, response)
                    // Success needs an HTTP 2xx status, a body, and the body's own isSuccess flag.
                    // An HTTP 200 whose body says isSuccess false falls through to the error
                    // branch.
                    if (response.isSuccessful && response.body() != null && response.body()!!.isSuccess) {

                        reservationCode = response.body()?.result!!.Items!![0].ReservationCode

                        callback.invoke(DataState.Success("success"))

                    } else {
                        if (response.errorBody() != null) {
                            // This local variable shadows the field. It starts at the fixed
                            // fallback text and is copied into the field through the qualified
                            // this below.
                            var errorMessage =
                                "Teknik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz."

                            // If the error body is not JSON or has no Message key, the exception
                            // is swallowed and the fallback text stays.
                            try {
                                errorMessage =
                                    JSONObject(response.errorBody()!!.string()).getString("Message")
                            } catch (e: Exception) {

                            }
                            this@NowEasyReturnConfirmFragmentViewModel.errorMessage = errorMessage

                            callback.invoke(DataState.Error("error"))
                        } else {
                            // Reached when there is no error body, for example a 2xx response
                            // whose body reports isSuccess false. The body's own message is used
                            // when it is present.
                            if (response.body() != null && response.body()!!.message != null) {
                                errorMessage = response.body()!!.message
                                callback.invoke(DataState.Error("error"))
                            } else {
                                errorMessage =
                                    "Teknik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz."
                                callback.invoke(DataState.Error("error"))
                            }
                        }
                    }
                }
            })
    }
}
