/*
 * Passes a token and a phone change request to the repository's OTP call and returns its flow of
 * resource states with an OTP result.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.otp.ChangeUserPhone
import com.telnedex.evmerel.model.response.OtpResult
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangeUserPhoneUseCase @Inject constructor(private val repository: UserRepository) {

    /**
     * The flow is returned untouched, so the caller handles each loading, success or error state
     * itself.
     */
    operator fun invoke(token: String, changeUserPhone: ChangeUserPhone): Flow<ResourceState<BaseModel<OtpResult>>> {
        return repository.changeUserPhoneOtp(token, changeUserPhone)
    }

}
