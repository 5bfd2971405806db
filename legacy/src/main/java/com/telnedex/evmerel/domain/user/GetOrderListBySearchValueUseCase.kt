/*
 * Wraps the repository's order search in a flow that mirrors its Loading, Success and Error
 * states. On success it unwraps the page items, and when an error carries no message it fills in a
 * generic one. The caller's token, loading flag, paging values and search text pass straight
 * through to the repository.
 */
package com.telnedex.evmerel.domain.user

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.model.UserOrder
import com.telnedex.evmerel.repository.api.user.UserRepository
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetOrderListBySearchValueUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    operator fun invoke(
        token: String,
        isLoading: Boolean,
        page: Int,
        pageIndex: Int,
        searchValue: String
    ): Flow<ResourceState<List<UserOrder>>> = flow {
        // The page size is fixed at 10 here, so callers cannot change how many orders one search
        // page returns.
        userRepository.getOrderListBySearch(
            token,
            isLoading,
            page,
            pageIndex,
            10,
            searchValue
        )
            .collect { response ->
                when (response) {
                    is ResourceState.Loading -> {
                        emit(ResourceState.Loading())
                    }

                    is ResourceState.Success -> {
                        // Only the item list is passed on, so any other fields of the result are
                        // dropped, and a null anywhere in the chain gives Success(null).
                        emit(ResourceState.Success(response.data?.result?.items))
                    }

                    is ResourceState.Error -> {
                        emit(
                            ResourceState.Error(
                                null, response.message
                                    ?: EvmerelApplication.getInstance()
                                        .getString(R.string.error_message_generic)
                            )
                        )
                    }
                }
            }
    }
}
