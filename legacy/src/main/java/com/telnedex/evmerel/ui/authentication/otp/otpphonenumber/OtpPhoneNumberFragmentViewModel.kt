/*
 * The view model submits two kinds of phone-number change request through the user REST service
 * and reports each outcome to the caller as a DataState. It also keeps the server's OTP data in
 * public mutable fields, which the screen reads once the callback has run. changePhoneNumber logs
 * in with email, password and the new cell phone, then sets isOtpSuccess and result.
 * changeUserPhoneOtp sends a ChangeUserPhone body for the stored user and also writes result, so
 * whichever response arrives last determines what result holds.
 */
package com.telnedex.evmerel.ui.authentication.otp.otpphonenumber

import androidx.lifecycle.ViewModel

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.connection.factories.UserFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CustomerDO
import com.telnedex.evmerel.model.otp.ChangeUserPhone
import com.telnedex.evmerel.model.otp.CheckUserOtpWithLogin
import com.telnedex.evmerel.model.response.OTPHistoryDto
import com.telnedex.evmerel.model.response.OtpResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class OtpPhoneNumberFragmentViewModel @Inject constructor() : ViewModel() {
    /**
     * Set true only when a 2xx login response carries an otpResult. It is reset to false for a 2xx
     * response without one, and left as it was on HTTP or network failure.
     */
    var isOtpSuccess: Boolean = false
    var result: OtpResult? = null
    var otpHistoryDto: OTPHistoryDto? = null
    /**
     * Sends the guest basket token, Email, Password and the cell phone from CustomerOTPModel; the
     * phone is null when that model is absent.
     */
    fun changePhoneNumber(
        checkUserOtpWithLogin: CheckUserOtpWithLogin,
        isEtkEnable: Boolean,
        callback: (DataState) -> Unit
    ) {
        val service: UserFactory = RestControllerFactory.getInstance().userFactory
        service.loginUserChangePhoneNumber(
            EvmerelApplication.getClientPreferences().guestBasketToken,
            checkUserOtpWithLogin.Email,
            checkUserOtpWithLogin.Password,
            checkUserOtpWithLogin.CustomerOTPModel?.CellPhone
        )
            .enqueue(object : NetworkCallback<BaseModel<CustomerDO>>() {
                override fun onResponse(
                    call: Call<BaseModel<CustomerDO>>,
                    response: Response<BaseModel<CustomerDO>>
                ) {
                    // The NetworkCallback base handling runs before this class branches on the
                    // response.
                    super.onResponse(call, response)
                    if (response.isSuccessful) {
                        // Example: a 2xx body whose result holds an otpResult lands here, and that
                        // otpResult is copied into result.
                        if ((response.isSuccessful) && (response.body()?.result != null && response.body()?.result?.otpResult != null)) {
                            isOtpSuccess = true
                            result = response.body()?.result?.otpResult
                            callback.invoke(DataState.Success(true))
                        } else {
                            //Not Succes
                            isOtpSuccess = false
                            if (response.body()?.result != null && response.body()?.result?.otpResult?.otpHistoryDto != null)
                                otpHistoryDto = response.body()?.result?.otpResult?.otpHistoryDto
                            // A 2xx response without an otpResult still reports Success(true), so
                            // callers must check isOtpSuccess to tell the two cases apart.
                            callback.invoke(DataState.Success(true))
                        }
                    } else callback.invoke(DataState.Error("SYSTEM_FAIL"))
                }

                override fun onFailure(call: Call<BaseModel<CustomerDO>>, t: Throwable) {
                    super.onFailure(call, t)
                    callback.invoke(DataState.Error("SYSTEM_FAIL"))
                }
            })
    }

    /**
     * The request is tagged with the stored user's guid, which is null when no user is saved in
     * client preferences.
     */
    fun changeUserPhoneOtp(changeUserPhone: ChangeUserPhone, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory
            .changeUserPhoneOtp(
                EvmerelApplication.getClientPreferences().user?.guid,
                changeUserPhone
            )
            .enqueue(object : NetworkCallback<BaseModel<OtpResult>>() {
                override fun onFailure(call: Call<BaseModel<OtpResult>>, t: Throwable) {
                    super.onFailure(call, t)
                    callback.invoke(DataState.Error("SYSTEM_FAIL"))
                }

                override fun onResponse(
                    call: Call<BaseModel<OtpResult>>,
                    response: Response<BaseModel<OtpResult>>
                ) {
                    super.onResponse(call, response)
                    // Success needs both a 2xx status and a non-null result; that result replaces
                    // any value set by changePhoneNumber.
                    if (response.isSuccessful && response.body()?.result != null) {
                        result = response.body()?.result
                        callback.invoke(DataState.Success(true))
                    } else callback.invoke(DataState.Error("SYSTEM_FAIL"))
                }
            })
    }

}
