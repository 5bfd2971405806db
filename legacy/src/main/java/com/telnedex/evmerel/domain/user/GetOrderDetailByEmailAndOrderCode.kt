/*
 * Maps the repository's order lookup by email and order code into UI order-detail states. The
 * token and userSiteId flag are forwarded together with the email and code. Each repository state
 * yields one emitted state. Loading passes through, Success carries the converted result or null,
 * and Error gets a generic string resource when its message is null.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.toUIOrderDetailModel
import com.telnedex.evmerel.model.uimodel.order.UIOrderDetailModel
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.flow

class GetOrderDetailByEmailAndOrderCode(
    private val repository: UserRepository
) {
    operator fun invoke(
        token: String,
        userSiteId : Boolean,
        email: String,
        orderCode: String
    ) = flow<ResourceState<UIOrderDetailModel>> {
        // All four arguments are forwarded unchanged and in the same order; collecting the
        // returned flow again repeats the repository call.
        repository.getOrderByEmailAndOrderCode(token,userSiteId, email, orderCode).collect { resourceState->
            emit (
            when(resourceState){
                    is ResourceState.Loading -> ResourceState.Loading()
                    is ResourceState.Success -> {
                        // A missing response or result still yields Success with null data, not an
                        // Error.
                        val uiModel = resourceState.data?.result?.let {
                            it.toUIOrderDetailModel()
                        }
                        ResourceState.Success(uiModel)
                    }
                    is ResourceState.Error -> {
                        // Only a null message is replaced; an empty message string is kept.
                        val errorMessage = if (resourceState.message == null) EvmerelApplication.getInstance()
                            .getString(R.string.error_message_generic) else resourceState.message
                        ResourceState.Error(message = errorMessage)
                    }
            })
        }
    }
}
