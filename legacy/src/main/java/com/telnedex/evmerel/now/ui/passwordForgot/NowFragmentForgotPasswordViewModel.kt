/*
 * Sends the forgot-password request for one email through RestControllerFactory's user factory and
 * turns the response into the status code and errorMessage fields before calling back. A response
 * carries no outcome in the callback itself, so the fragment reads status, and for refusals
 * errorMessage, right after the callback runs. Each response path sets status before it invokes
 * the callback. Only a transport failure arrives as DataState.Error.
 */
package com.telnedex.evmerel.now.ui.passwordForgot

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
class NowFragmentForgotPasswordViewModel @Inject constructor() : ViewModel() {
    // 1: sent, 2: rejected by the service, 3: HTTP error with message, 4: unreadable error body
    var status = 0
    var errorMessage = ""

    fun resetPassword(email: String, callback: (state: DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.forgotPasswordService(false, email)
            .enqueue(object : NetworkCallback<BaseModel<*>>() {
                override fun onResponse(
                    call: Call<BaseModel<*>>,
                    response: Response<BaseModel<*>>,
                ) {
                    super.onResponse(call, response)
                    response.apply {
                        if (isSuccessful && body()!!.isSuccess) {
                            status = 1
                            // Every response is reported as DataState.Success(true), so callers
                            // must read status to tell the outcomes apart.
                            callback.invoke(DataState.Success(true))
                        }else {

                            // An HTTP success whose body is not a success keeps the body's
                            // message, or an empty string when it has none.
                            if (isSuccessful) {
                                errorMessage = body()?.message ?: ""
                                status = 2
                                callback.invoke(DataState.Success(true))
                            } else if (errorBody() != null) {
                                try {
                                    // Parses the error body as JSON and takes its Message field;
                                    // string() reads the body stream once.
                                    errorMessage = JSONObject(errorBody()!!.string()).getString("Message")
                                    status = 3
                                    callback.invoke(DataState.Success(true))
                                } catch (e: Exception) {
                                    status = 4
                                    callback.invoke(DataState.Success(true))
                                }
                            }

                        }
                    }
                }

                // Network or conversion failures leave status and errorMessage unchanged and pass
                // the throwable's localized message instead.
                override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                    super.onFailure(call, t)
                    callback.invoke(DataState.Error(t.localizedMessage))
                }
            })
    }
}
