/*
 * Password change: UpdatePasswordRequest is posted as JSON, and the repository returns the
 * finished NetworkResponse wrapped by toFlow.
 */
package com.evmerel.now.features.profile.data.updatepassword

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
 * currentPassword is written under the key OldPassword, so renaming the Kotlin property leaves the
 * JSON unchanged.
 */
data class UpdatePasswordRequest(
    @SerializedName("OldPassword") val currentPassword: String,
    @SerializedName("NewPassword") val newPassword: String
)

interface UpdatePasswordService {
    @POST("mbUser/ChangePassword")
    suspend fun updatePassword(@Body request: UpdatePasswordRequest): NetworkResponse<BaseResponse<Any>, BaseError>
}

class UpdatePasswordRepository @Inject constructor(private val service: UpdatePasswordService) {
    suspend fun updatePassword(request: UpdatePasswordRequest): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
        service.updatePassword(request).toFlow()
}
