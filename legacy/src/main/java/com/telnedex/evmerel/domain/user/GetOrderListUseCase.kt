/*
 * Streams the user's order list, re-emitting the repository's Loading, Success and Error states.
 * On success it fills each order's orderItems from its groupedItemsByStatus before handing the
 * whole result on.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.model.TopUserOrderModel
import com.telnedex.evmerel.model.orderItems
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderListUseCase(
    private val userRepository: UserRepository
) {
    /**
     * With the defaults, a call that gives only the token and loading flag asks for page 1, page
     * index 1 and 10 orders.
     */
    operator fun invoke(token: String, isLoading: Boolean, page: Int = 1, pageIndex: Int = 1, pageSize: Int = 10)
            : Flow<ResourceState<TopUserOrderModel>> = flow {
        userRepository.getOrderList(token, isLoading, page, pageIndex, pageSize)
            .collect { response ->
                when (response) {
                    is ResourceState.Loading -> {
                        emit(ResourceState.Loading())
                    }

                    is ResourceState.Success -> {
                        // Orders are changed in place, so the result emitted below already holds
                        // the filled orderItems. With no items the loop is skipped and the result
                        // is still emitted.
                        response.data?.result?.items?.let { data ->
                            data.forEach {
                                it.orderItems = orderItems(it.groupedItemsByStatus)
                            }
                        }
                        emit(ResourceState.Success(response.data?.result))
                    }

                    is ResourceState.Error -> {
                        // The repository's message is passed on unchanged, with no generic text
                        // added.
                        emit(ResourceState.Error(null, response.message))
                    }
                }
            }
    }
}
