/*
 * Implements BasketRepo by wrapping the KtBasketFactory close-basket call in a cold flow. The
 * flow's collector and the call's result go to RepoUtil.handleResponse, which decides what
 * ResourceState values reach the subscriber.
 */
package com.telnedex.evmerel.repository.api.basket

import com.telnedex.evmerel.connection.factories.KtBasketFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.repository.RepoUtil
import com.telnedex.evmerel.utils.ResourceState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BasketRepoImpl @Inject constructor(
    private val basketRepo: KtBasketFactory
) : BasketRepo {

    override suspend fun closeBasket(
        token: String?,
        isEvmerelNow: Boolean?
    ): Flow<ResourceState<BaseModel<Any>>> {
        // The factory call runs inside the builder, so nothing is sent until the flow is
        // collected, and each new collection repeats the request.
        return flow {
            RepoUtil.handleResponse(
                this,
                basketRepo.closeBasket(
                    token,
                    isEvmerelNow
                )
            )
        }
    }
}
