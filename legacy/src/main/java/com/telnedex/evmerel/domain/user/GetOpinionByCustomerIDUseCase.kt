/*
 * Fetches the opinions for a customer ID on behalf of the stored user and maps the repository's
 * states into states holding the response's result. Loading passes through. A response must be
 * present and flagged successful to become Success. Anything else becomes an Error carrying
 * whatever message is available, which may be null.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.model.response.OpinionsResponse
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetOpinionByCustomerIDUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
        operator fun invoke(
            customerId : Int
        ) = flow<ResourceState<OpinionsResponse>> {
            // With no stored user, or a user whose guid is null, an empty string is sent instead.
            val guidString = (EvmerelApplication.getClientPreferences().user?.guid ?: "")
            // false and 20 are fixed arguments sent on every call; only customerId comes from the
            // caller.
            userRepository.getOpinionsByCustomerId(guidString,false,customerId,20).collect { resourceState->
                when (resourceState) {
                    is ResourceState.Loading -> emit(ResourceState.Loading())
                    is ResourceState.Success -> {
                        // A Success with null data, or with isSuccess false, becomes an Error, and
                        // no generic fallback message is applied here.
                        if (resourceState.data != null && resourceState.data.isSuccess) {
                            emit(ResourceState.Success(resourceState.data.result))
                        }else{
                            emit(ResourceState.Error(message = resourceState.data?.message))
                        }
                    }
                    is ResourceState.Error -> {
                        // The repository's message is forwarded as is, including null.
                        emit(ResourceState.Error(message = resourceState.message))
                    }
                }
            }
        }
}
