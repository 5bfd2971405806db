/*
 * Profile-details update: UserInfoRepository posts a UserInfoUpdateRequest, whose fields sit under
 * a Main object in the JSON, and wraps the finished NetworkResponse with toFlow. The server's
 * payload is read as a string.
 */
package com.evmerel.now.features.profile.data.userInfo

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
 * Nests the details under the Main key, so posting UserInfoUpdateMain by itself would drop that
 * level. Key case differs between fields (firstname against Email) and must be kept exactly as
 * written.
 */
data class UserInfoUpdateRequest(
    @SerializedName("Main") val userInfoUpdateMain: UserInfoUpdateMain
)

/** The user's editable details, as the profile form sends them. */
data class UserInfoUpdateMain(
    @SerializedName("firstname") val firstName: String?,
    @SerializedName("lastname") val lastName: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("GenderID") val genderId: Int?,
    @SerializedName("CellPhone") val cellphone: String?,
    @SerializedName("ReceiveCampaignMessages") val receiveCampaignMessages: Boolean?,
    @SerializedName("BirthDay") val birthday: String?
)

interface UserInfoUpdateService {
    @POST("mbUser/UpdateUserInfo")
    suspend fun updateUserInfo(@Body request: UserInfoUpdateRequest): NetworkResponse<BaseResponse<String>, BaseError>
}

class UserInfoRepository @Inject constructor(private val service: UserInfoUpdateService) {
    /**
     * The request completes before toFlow is called, so collecting the Flow does not send it
     * again.
     */
    suspend fun updateUserInfo(request: UserInfoUpdateRequest): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        service.updateUserInfo(request).toFlow()
}
