/*
 * Fetches and updates a user's profile through the REST user factory, keeping the results in
 * fields that the UI reads once the supplied callback fires. Both requests are enqueued, so the
 * fields change and callbacks run later, from the network response handlers. getUserInformation
 * replaces user and derives maskedCellPhone from it. updateUserInformation stores the server's or
 * throwable's message in message before reporting Success or Error.
 */
package com.telnedex.evmerel.ui.membership

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.UpdateRegisterMain
import com.telnedex.evmerel.model.User
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

class UserInformationViewModel @Inject constructor():ViewModel() {

    var selectedJobID: Int = -1
    var genderID: Int = 4
    var maskedCellPhone:String=""
    var genderList :List<String> = ArrayList()
    var names:Array<String> = arrayOf()

    /**
     * This is an empty User until getUserInformation receives a response whose result.main is
     * non-null.
     */
    var user = User()
    var firstName = ""

    /**
     * Holds the text of the last update attempt: the body's message on any response with a body,
     * or the throwable's message on failure. It keeps its old value when neither is present.
     */
    var message = ""

    /**
     * Walks the chain body, then result, then main. When main exists, it is stored, its cellPhone
     * is copied and Success is reported. A successful HTTP response without result or main reports
     * Error("No Data").
     */
    fun getUserInformation(userId: String, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().getUserFactory().getUserInfo(userId).enqueue(object : NetworkCallback<BaseModel<MainBody<User>>>() {
            override fun onResponse(call: Call<BaseModel<MainBody<User>>>, response: Response<BaseModel<MainBody<User>>>) {
                super.onResponse(call, response)
                if (response.isSuccessful && response.body() != null && response.body() != null) {
                    if (response.body()!!.result != null) {
                        if (response.body()?.result?.main != null) {
                            if (response.body()?.result?.main != null) {
                                user = response.body()?.result?.main!!
                            }
                            maskedCellPhone = user.cellPhone ?: ""
                            callback(DataState.Success("success"))
                            // Returning here keeps the Error("No Data") callback below from also
                            // firing after Success.
                            return
                        }
                    }
                    callback(DataState.Error("No Data"))
                }

            }

            override fun onFailure(call: Call<BaseModel<MainBody<User>>>, t: Throwable) {
                super.onFailure(call, t)
            }
        })
    }

    /**
     * Sends mainBody as the update for userId. Success requires both a successful HTTP status and
     * isSuccess == true in the body, and then the whole body is passed in Success. Any other
     * response reports Error("Not Success").
     */
    fun updateUserInformation(mainBody: MainBody<UpdateRegisterMain>, userId: String,   callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().getUserFactory().updateUserInfo(userId, mainBody)
                .enqueue(object : NetworkCallback<BaseModel<*>>() {
                    override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            if (response.body()?.isSuccess == true) {
                                if (response.body() != null) {
                                    message = response.body()!!.message.toString()
                                    callback(DataState.Success(response.body()!!))
                                }
                                // Returning keeps a confirmed update from falling through to the
                                // Error callback below.
                                return
                            }
                        }
                        if (response.body() != null) {
                            message = response.body()?.message ?: ""
                        }
                        callback(DataState.Error("Not Success"))
                    }

                    override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                        super.onFailure(call, t)
                        // message takes the throwable's message when it carries one.
                        if (t.message != null) {
                            message = t.message!!
                        }
                        callback(DataState.Error("Not Success"))
                    }
                })
    }


    companion object {
        const val TAG: String = "FRAGMENT_USER_INFORMATION_TAG"
    }
}
