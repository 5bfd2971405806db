/*
 * Implements the carrier-location lookup by building a checkout-service call from the current
 * basket session token and the order id, then converting that call to a Flow.
 */
package com.telnedex.evmerel.repository

import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.repository.RepoUtil.asFlow
import com.telnedex.evmerel.model.response.GetCarrierLocationResponse
import com.telnedex.evmerel.utils.ResourceState
import com.telnedex.evmerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class OrderRepoImpl @Inject constructor() : OrderRepo {
    class FailedCallException(override val message: String = "ERROR") : Exception(message)

    override fun flowCarrierLocation(orderId: Int): Flow<ResourceState<GetCarrierLocationResponse>> {

        val sessionToken = Utils.getNowBasketToken()

        val share = RestControllerFactory.getInstance().checkoutFactory
        /**
         * The token is read when this method runs, not when the flow is collected.
         */
        val call = share.getCarrierLocation(sessionToken, true, orderId)

        return call.asFlow()
    }
}
