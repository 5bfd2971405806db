/*
 * Declares a carrier-location lookup for an order, exposed as a Flow of ResourceState values.
 */
package com.telnedex.evmerel.repository

import com.telnedex.evmerel.model.response.GetCarrierLocationResponse
import com.telnedex.evmerel.utils.ResourceState

import kotlinx.coroutines.flow.Flow

interface OrderRepo {
    fun flowCarrierLocation(orderId: Int): Flow<ResourceState<GetCarrierLocationResponse>>
}
