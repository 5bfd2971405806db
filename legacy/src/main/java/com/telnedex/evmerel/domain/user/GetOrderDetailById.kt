/*
 * Turns the repository's stream for one order into a stream of UI-ready states. Each Loading,
 * Success or Error the repository emits is re-emitted as the same kind of state. Success payloads
 * are mapped to UIOrderDetailModel, and an error with no message gets a generic text.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.toUIOrderDetailModel
import com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderDetailById(
    private val repository: UserRepository
) {
    operator fun invoke(
        token: String,
        isLoading: Boolean,
        orderId: Int
    ): Flow<ResourceState<UIOrderDetailModel>> = flow {
        repository.getOrderById(token, isLoading, orderId).collect { response ->
            when (response) {
                is ResourceState.Loading -> {
                    emit(ResourceState.Loading())
                }
                is ResourceState.Success -> {
                    // If the response data or its result is null, the chain yields null and
                    // Success is emitted with no model rather than as an error.
                    val data = response.data?.result?.toUIOrderDetailModel()
                    emit(ResourceState.Success(data))
                }
                is ResourceState.Error -> {
                    emit(ResourceState.Error(message = response.message
                        ?: EvmerelApplication.getInstance().getString(R.string.error_message_generic)))
                }
            }
        }
    }
}
