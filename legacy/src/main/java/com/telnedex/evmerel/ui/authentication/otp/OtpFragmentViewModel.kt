/*
 * Runs the one-time-password flows for approving a code, changing the user's phone, registering
 * and logging in by phone, and resending a code. Each method enqueues an asynchronous call on
 * RestControllerFactory's userFactory and turns the response into a DataState for the caller's
 * callback. Outcomes are also kept in the public mutable fields below, which the screen can read
 * after the callback fires. No method resets all of those fields, so values from an earlier call
 * can still be there.
 */
package com.telnedex.evmerel.ui.authentication.otp

import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.User
import com.telnedex.evmerel.model.otp.CellPhoneOtp
import com.telnedex.evmerel.model.otp.ChangeUserPhone
import com.telnedex.evmerel.model.otp.CheckUserOtpWithLogin
import com.telnedex.evmerel.model.otp.CustomerOTPModel
import com.telnedex.evmerel.model.otp.OtpWithRegisterRequestMain
import com.telnedex.evmerel.model.response.OTPHistoryDto
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.model.response.SignUpResponseModel
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class OtpFragmentViewModel @Inject constructor() : ViewModel() {

    /**
     * Set to true by a successful verification and to false by a rejection. The onFailure paths
     * never change it, and neither does resendOtp.
     */
    var isOtpSuccess: Boolean = false
    var customerDO: User? = null
    /**
     * Holds the OtpResult from the latest rejection or resend. A later successful call leaves the
     * old value in place.
     */
    var result: OtpResult? = null
    var otpHistoryDto: OTPHistoryDto? = null

    /**
     * Uses the stored user's guid whenever a user exists. If that user's guid is null, the empty
     * string is sent rather than the guest basket token.
     */
    private fun getToken(): String {
        return when {
            EvmerelApplication.clientPreferences.user != null -> {
                EvmerelApplication.clientPreferences.user?.guid.orEmpty()
            }
            else -> EvmerelApplication.clientPreferences.guestBasketToken.orEmpty()
        }
    }

    fun approveOtp(customerOTPModel: CustomerOTPModel, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.approveOtp(getToken(), customerOTPModel)
            .enqueue(object : NetworkCallback<BaseModel<OtpResult>>() {
                override fun onResponse(call: Call<BaseModel<OtpResult>>, response: Response<BaseModel<OtpResult>>) {
                    super.onResponse(call, response)
                    // A non-2xx response skips the body entirely, reports SYSTEM_FAIL and leaves
                    // the fields as they were.
                    if (response.isSuccessful) {
                        // Success needs isSuccess true and no result payload. Any OtpResult that
                        // comes back counts as a rejection and is kept in result. For example,
                        // isSuccess true with a result present gives ApproveOtpWithLoginError.
                        if (response.body()?.isSuccess == true && response.body()?.result == null) {
                            isOtpSuccess = true
                            callback(DataState.Success(true))
                        } else {
                            isOtpSuccess = false
                            result = response.body()?.result
                            callback(DataState.Error("ApproveOtpWithLoginError"))
                        }
                    } else callback(DataState.Error("SYSTEM_FAIL"))
                }

                override fun onFailure(call: Call<BaseModel<OtpResult>>, t: Throwable) {
                    super.onFailure(call, t)
                    callback(DataState.Error("SYSTEM_FAIL"))
                }
            })
    }

    fun changeUserPhoneWithOtp(changeUserPhone: ChangeUserPhone, callback: (DataState) -> Unit) {
        // The guid is passed as it is, possibly null, with no fallback to the guest token as in
        // getToken.
        RestControllerFactory.getInstance().userFactory.changeUserPhoneWithOtp(
            EvmerelApplication.clientPreferences.user?.guid,
            changeUserPhone
        ).enqueue(object : NetworkCallback<BaseModel<OtpResult>>() {
            override fun onResponse(call: Call<BaseModel<OtpResult>>, response: Response<BaseModel<OtpResult>>) {
                super.onResponse(call, response)
                // The isSuccess flag is not checked here. A non-2xx response falls into the else
                // branch, so it reports ChangeUserPhoneOtpError rather than SYSTEM_FAIL, and
                // result is set from a null body.
                if (response.isSuccessful && response.body()?.result == null) {
                    isOtpSuccess = true
                    callback(DataState.Success(true))
                } else {
                    isOtpSuccess = false
                    result = response.body()?.result
                    callback(DataState.Error("ChangeUserPhoneOtpError"))
                }
            }

            override fun onFailure(call: Call<BaseModel<OtpResult>>, t: Throwable) {
                super.onFailure(call, t)
                callback(DataState.Error("SYSTEM_FAIL"))
            }

        })
    }

    fun checkUserOtpWithRegisterUser(requestBody: OtpWithRegisterRequestMain, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory
            .checkUserOtpWithRegisterUser(EvmerelApplication.clientPreferences.guestBasketToken, requestBody)
            .enqueue(object : NetworkCallback<SignUpResponseModel>() {
                override fun onResponse(call: Call<SignUpResponseModel>, response: Response<SignUpResponseModel>) {
                    super.onResponse(call, response)
                    try {
                        // The untyped result is converted to an OtpResult by writing it to JSON
                        // and reading it back with Gson. If the body or result is null, Gson reads
                        // back null and the cast to a non-null OtpResult throws. The catch below
                        // turns that into ServiceError.
                        val gson = Gson().fromJson(Gson().toJson(response.body()?.result), object : TypeToken<OtpResult>() {}.type) as OtpResult
                        // A non-null main means the registration finished. Only this branch
                        // triggers the analytics registration.
                        if (response.isSuccessful && response.body()?.isSuccess == true && gson.main != null) {
                            isOtpSuccess = true
                            callback(DataState.Success(true))
                            AnalyticManager.registerToEuroMobileManager()
                        } else if (response.body()?.isSuccess == true && gson.main == null) {
                            // An OTP requirement can be flagged on the OtpResult itself or on its
                            // nested otpHistoryDto. Either one stores the result and its history
                            // so the screen can ask for a code. This case is still reported as an
                            // Error, labelled OtpError.
                            if (gson.otpRequired || gson.otpHistoryDto?.otpRequired == true) {
                                result = gson
                                isOtpSuccess = false
                                otpHistoryDto = result?.otpHistoryDto
                                callback(DataState.Error("OtpError"))
                            } else callback(DataState.Error("ServiceError"))
                        } else callback(DataState.Error("ServiceError"))
                    } catch (ex: Exception) {
                        // Any conversion or cast failure is logged and reported to the caller as
                        // ServiceError.
                        Log.e("denemeJson2", ex.message.toString())
                        callback(DataState.Error("ServiceError"))
                    }
                }

                override fun onFailure(call: Call<SignUpResponseModel>, t: Throwable) {
                    super.onFailure(call, t)
                    callback(DataState.Error("SYSTEM_FAIL"))
                }
            })
    }

    fun checkUserPhoneWithLogin(checkUserOtpWithLogin: CheckUserOtpWithLogin, callback: (DataState) -> Unit) {
        // The guest basket token is sent here even when a user is stored, unlike getToken.
        RestControllerFactory.getInstance().userFactory.checkUserOtpWithLogin(
            EvmerelApplication.clientPreferences.guestBasketToken,
            checkUserOtpWithLogin
        ).enqueue(object : NetworkCallback<BaseModel<OtpResult>>() {
            override fun onResponse(call: Call<BaseModel<OtpResult>>, response: Response<BaseModel<OtpResult>>) {
                super.onResponse(call, response)
                if (response.isSuccessful) {
                    // Login succeeds only when the response carries a customer record, and that
                    // record is kept in customerDO for the caller.
                    if (response.body()?.result != null && response.body()?.result?.customerDO != null) {
                        isOtpSuccess = true
                        customerDO = response.body()?.result?.customerDO
                        callback(DataState.Success(true))
                    } else {
                        isOtpSuccess = false
                        result = response.body()?.result
                        // otpHistoryDto is replaced only when the response includes one, so an
                        // earlier value survives otherwise.
                        if (response?.body()?.result != null && response?.body()?.result?.otpHistoryDto != null) {
                            otpHistoryDto = response?.body()?.result?.otpHistoryDto
                        }
                        callback(DataState.Error("CheckUserOtpWithLoginError"))
                    }
                } else callback(DataState.Error("LOGIN_SYSTEM_FAIL"))
            }

            override fun onFailure(call: Call<BaseModel<OtpResult>>, t: Throwable) {
                super.onFailure(call, t)
                // A network failure and a non-2xx response both end up as LOGIN_SYSTEM_FAIL here.
                callback(DataState.Error("LOGIN_SYSTEM_FAIL"))
            }
        })
    }

    fun resendOtp(cellPhone: CellPhoneOtp, callback: (DataState) -> Unit) {
        // Picks the token the same way getToken does.
        val token = when {
            EvmerelApplication.clientPreferences.user != null -> EvmerelApplication.clientPreferences.user?.guid.orEmpty()
            else -> EvmerelApplication.clientPreferences.guestBasketToken.orEmpty()
        }
        RestControllerFactory.getInstance().userFactory.resendOtp(token, cellPhone)
            .enqueue(object : NetworkCallback<BaseModel<OtpResult>>() {
                // A network failure gives the same ResendOtpError as a rejected resend, rather
                // than SYSTEM_FAIL.
                override fun onFailure(call: Call<BaseModel<OtpResult>>, t: Throwable) {
                    super.onFailure(call, t)
                    callback(DataState.Error("ResendOtpError"))
                }

                override fun onResponse(call: Call<BaseModel<OtpResult>>, response: Response<BaseModel<OtpResult>>) {
                    super.onResponse(call, response)
                    // A resend counts as successful only when the service says an OTP is still
                    // required. The HTTP status is not checked, so a non-2xx response with no body
                    // becomes ResendOtpError. Success carries the OtpResult itself, not a Boolean
                    // as in the other methods.
                    if (response.body()?.result != null && response.body()?.result?.otpRequired == true) {
                        result = response.body()?.result
                        callback(DataState.Success(result))
                    } else callback(DataState.Error("ResendOtpError"))
                }
            })
    }
}
