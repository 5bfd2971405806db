/*
 * Request and response shapes and the Retrofit call for changing the user's phone number with a
 * one-time code, plus a repository that returns the finished response as a Flow. The use case
 * builds a ChangeUserPhoneRequest, Gson writes it with the keys in SerializedName, and
 * ChangeUserPhoneResponseModel carries the server's answer back.
 */
package com.evmerel.now.features.profile.data.changeuserphone

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * OldCellPhone is the number being replaced; the nested CustomerOTP object holds the new number,
 * the code and the code's reference.
 */
data class ChangeUserPhoneRequest(
    @SerializedName("CustomerOTP") val customerOTPModel: CustomerOTPMOdel,
    @SerializedName("OldCellPhone") val oldCellPhone: String?,
    @SerializedName("AutomaticRetrieveCode") val automaticRetrieveCode: Boolean
)

/** The new number and the code sent to it; documentNumber is the reference of that code. */
data class CustomerOTPMOdel(
    @SerializedName("CellPhone") val cellPhone: String?,
    @SerializedName("Code") val code: String?,
    @SerializedName("RefCode") val documentNumber: String?
)

/**
 * Every field is nullable because Gson leaves absent keys null, so callers must check otpRequired
 * and refCode before relying on them.
 */
data class ChangeUserPhoneResponseModel(
    @SerializedName("OTPRequired") val otpRequired: Boolean?,
    @SerializedName("MobilePhone") val mobilePhone: String?,
    @SerializedName("RefCode") val refCode: String?,
    @SerializedName("DurationTime") val durationTime: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("ErrorMessage") val errorMessage: String?,
    @SerializedName("OtpTime") val otpTime: Int?
)

interface ChangeUserPhoneService {
    @POST("mbUser/ChangeUserPhoneWithOtp")
    suspend fun changeUserPhone(@Body request: ChangeUserPhoneRequest): NetworkResponse<BaseResponse<ChangeUserPhoneResponseModel>, BaseError>
}

class ChangeUserPhoneRepository @Inject constructor(private val service: ChangeUserPhoneService) {
    /**
     * The network call finishes while this suspend function runs, before anything collects the
     * Flow; toFlow is applied to the response that is already complete.
     */
    suspend fun changeUserPhone(request: ChangeUserPhoneRequest): Flow<NetworkResponse<BaseResponse<ChangeUserPhoneResponseModel>, BaseError>> =
        service.changeUserPhone(request).toFlow()
}
