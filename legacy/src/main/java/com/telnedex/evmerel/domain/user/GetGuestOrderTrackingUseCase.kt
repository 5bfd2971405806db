/*
 * Turns the repository's guest order-tracking stream into UI order-detail states, emitting one
 * state for each state the repository sends. Loading is passed on as a fresh Loading. Success
 * carries the converted order result. Error always carries a message, falling back to a generic
 * string resource when the repository gave none.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.toUIOrderDetailModel
import com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class GetGuestOrderTrackingUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    operator fun invoke(
        email : String,
        orderCode : String
    ) = flow<ResourceState<UIOrderDetailModel>> {
        // The flow builder is cold, so each new collection of the returned flow calls
        // getGuestOrderTracking again and collects it from the start.
        userRepository.getGuestOrderTracking(email, orderCode).collect{ resourceState ->
            emit (
                when(resourceState) {
                    is ResourceState.Loading -> ResourceState.Loading()
                    is ResourceState.Success -> {
                        // If the response or its result is null, this still emits Success with
                        // null data rather than an Error, so collectors must handle a null
                        // payload.
                        val uiModel = resourceState.data?.result?.let {
                            it.toUIOrderDetailModel()
                        }
                        ResourceState.Success(uiModel)
                    }
                    is ResourceState.Error -> {
                        // Only a null message is replaced; an empty message string passes through
                        // unchanged.
                        val errorMessage = if (resourceState.message == null) EvmerelApplication.getInstance()
                            .getString(R.string.error_message_generic) else resourceState.message
                        ResourceState.Error(message = errorMessage)
                    }
                })
        }

    }
}
