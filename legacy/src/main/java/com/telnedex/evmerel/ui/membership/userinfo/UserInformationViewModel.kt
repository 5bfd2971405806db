/*
 * Keeps user profile state for the user info screens and sends requests to the user REST service.
 * Each method enqueues a request and stores what the reply carries in its fields (user,
 * maskedCellPhone, message or otpResult). It then calls the given callback with a DataState, so
 * callers should read those fields only after the callback runs. The base NetworkCallback handler
 * is invoked before any outcome is stored or reported.
 */
package com.telnedex.evmerel.ui.membership.userinfo

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.MainBody
import com.telnedex.evmerel.model.UpdateRegisterMain
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.otp.ChangeUserPhone
import com.telnedex.evmerel.model.response.OtpResult
import dagger.hilt.android.lifecycle.HiltViewModel
import retrofit2.Call
import retrofit2.Response
import javax.inject.Inject

@HiltViewModel
class UserInformationViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts as an empty User and is replaced by the fetched user when getUserInformation finds
     * one.
     */
    var user: User? = User()
    var otpResult: OtpResult? = null
    var selectedJobID: Int = -1
    var genderID: Int = 4
    /**
     * Copied from the fetched user's cellPhone, or empty when that is null.
     */
    var maskedCellPhone: String = ""

    var names: Array<String> = arrayOf()
    var genderList: MutableList<String> = mutableListOf()
    var message: String = ""
    var firstName:String = ""
    /**
     * Reports Success("success") once the body's result and result.main are both present, after
     * storing main as user. A body without them gives Error("No Data").
     */
    fun getUserInformation(userId: String, callback: (DataState) -> Unit) {
        RestControllerFactory.instance.userFactory.getUserInfo(userId)
            .enqueue(object : NetworkCallback<BaseModel<MainBody<User>>>() {
                override fun onResponse(
                    call: Call<BaseModel<MainBody<User>>>,
                    response: Response<BaseModel<MainBody<User>>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful && response.body() != null && response.body() != null) {
                        if (response.body()!!.result != null && response.body()?.result?.main != null) {
                            // maskedCellPhone is read from user after this assignment, so it
                            // matches the newly fetched user.
                            response.body()?.result?.main?.let { this@UserInformationViewModel.user = it }
                            maskedCellPhone = user?.cellPhone.orEmpty()
                            callback(DataState.Success("success"))
                        } else {
                            callback(DataState.Error("No Data"))

                        }
                    }

                }

                override fun onFailure(call: Call<BaseModel<MainBody<User>>>, t: Throwable) {
                    super.onFailure(call, t)
                }
            })
    }

    /**
     * Sends the update for userId. It counts as done only on an HTTP success whose body has
     * isSuccess true, and then the callback gets the whole body as Success.
     */
    fun updateUserInformation(
        mainBody: MainBody<UpdateRegisterMain>,
        userId: String,
        callback: (DataState) -> Unit
    ) {
        RestControllerFactory.instance.userFactory.updateUserInfo(userId, mainBody)
            .enqueue(object : NetworkCallback<BaseModel<*>>() {
                override fun onResponse(
                    call: Call<BaseModel<*>>,
                    response: Response<BaseModel<*>>
                ) {
                    super.onResponse(call, response)
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        if (response.body() != null) {
                            // The message goes through toString, so a null message is stored as
                            // the text "null".
                            this@UserInformationViewModel.message = response.body()!!.message.toString()
                            callback(DataState.Success(response.body()!!))
                        }
                    } else {
                        // Non-success HTTP codes and bodies whose isSuccess is false or null land
                        // here. message keeps its old value when there is no body and becomes
                        // empty when the body has no message.
                        if (response.body() != null) {
                            this@UserInformationViewModel.message = response.body()?.message ?: ""
                        }

                        callback(DataState.Error("Not Success"))

                    }


                }

                override fun onFailure(call: Call<BaseModel<*>>, t: Throwable) {
                    super.onFailure(call, t)
                    // The message is stored only when the throwable has one. An error is always
                    // reported.
                    if (t.message != null) {
                        this@UserInformationViewModel.message = t.message!!
                    }
                    callback(DataState.Error("Not Success"))

                }
            })
    }


    /**
     * Requests a phone change OTP for the user held in the app's client preferences, identified by
     * that user's guid.
     */
    fun changeUserPhoneOtp(changeUserPhone: ChangeUserPhone, callback: (DataState) -> Unit) {

        RestControllerFactory.instance.userFactory.changeUserPhoneOtp(
            EvmerelApplication.clientPreferences.user?.guid, changeUserPhone
        ).enqueue(object : NetworkCallback<BaseModel<OtpResult>>() {
            override fun onResponse(
                call: Call<BaseModel<OtpResult>>,
                response: Response<BaseModel<OtpResult>>
            ) {
                super.onResponse(call, response)
                // Success needs a non-null result, which is stored in otpResult before the
                // callback gets Success(true). Every other response reports SYSTEM_FAIL, the same
                // error used on network failure.
                if (response.isSuccessful && response.body()?.result != null) {
                    otpResult = response.body()?.result
                    callback(
                        DataState.Success(true)
                    )

                } else {
                    callback(DataState.Error("SYSTEM_FAIL"))
                }
            }

            override fun onFailure(call: Call<BaseModel<OtpResult>>, t: Throwable) {
                super.onFailure(call, t)
                callback(DataState.Error("SYSTEM_FAIL"))

            }
        })
    }


    companion object {

        /**
         * Holds the same text as FragmentUserInfo's companion TAG.
         */
        const val TAG = "FRAGMENT_USER_INFORMATION_TAG"
    }

}
