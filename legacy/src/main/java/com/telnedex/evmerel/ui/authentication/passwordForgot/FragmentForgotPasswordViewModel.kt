/*
 * Sends the forgot-password request for one e-mail address and sorts the reply into a numeric
 * status plus an optional errorMessage, which the caller reads once the callback fires. Every
 * invocation passes DataState.Success(true), so the outcome lives only in status and errorMessage,
 * not in the DataState. Both fields keep their values between calls unless a branch overwrites
 * them.
 */
package com.telnedex.evmerel.ui.authentication.passwordForgot

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class FragmentForgotPasswordViewModel @Inject constructor() : ViewModel() {

    // 1: success, 2: unsuccessful body, 3: error body with message, 4: unreadable error body
    var status = 0

    var errorMessage : String = ""


    fun resetPassword(email: String, callback:  (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.forgotPasswordService(
            false,
            email
        ).enqueue(object : NetworkCallback<BaseModel<*>>() {
            override fun onResponse(
                call: Call<BaseModel<*>>,
                response: Response<BaseModel<*>>
            ) {
                super.onResponse(call, response)
                // isSuccessful covers HTTP 2xx; status 1 also needs the body's own isSuccess flag.
                if (response.isSuccessful && response.body()!!.isSuccess) {
                    status = 1
                    callback.invoke(DataState.Success(true))
                } else {
                    if (response.isSuccessful) {

                        // HTTP succeeded but the body reported failure; a missing message becomes
                        // an empty string.
                        errorMessage = response.body()?.message ?: ""
                        status = 2

                        callback.invoke(DataState.Success(true))
                    } else if (response.errorBody() != null) {
                        try {
                            // The error body is expected to be JSON; getString throws if "Message"
                            // is absent, which lands in the status 4 branch.
                            val jObjError = JSONObject(
                                response.errorBody()!!.string()
                            )

                            errorMessage = jObjError.getString("Message")
                            status = 3

                            callback.invoke(DataState.Success(true))
                        } catch (e: Exception) {
                            // errorMessage is not cleared here, so it still holds any text from an
                            // earlier call.
                            status = 4

                            callback.invoke(DataState.Success(true))

                        }
                    }

                }

            }
        })

    }
}
