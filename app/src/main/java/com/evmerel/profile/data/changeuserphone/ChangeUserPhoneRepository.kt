/*
 * Wraps ChangeUserPhoneService's phone change call and returns its response as a Flow.
 */
package com.evmerel.profile.data.changeuserphone

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ChangeUserPhoneRepository @Inject constructor(
    private val service: ChangeUserPhoneService
) {
    /**
     * The network call runs when this suspend function is invoked, not when the Flow is collected;
     * toFlow receives the already finished response.
     */
    suspend fun changeUserPhone(request: ChangeUserPhoneRequest): Flow<NetworkResponse<BaseResponse<ChangeUserPhoneResponseModel>, BaseError>> =
        service.changeUserPhone(request).toFlow()
}
