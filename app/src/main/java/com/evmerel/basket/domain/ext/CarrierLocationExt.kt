/*
 * Maps the carrier's raw order status to an OrderStatus, giving null when the status is absent or
 * has no BackendOrderStatus match.
 */
package com.evmerel.basket.domain.ext

import com.evmerel.basket.data.basket.response.carrier.CarrierLocationDto
import com.evmerel.basket.domain.BackendOrderStatus
import com.evmerel.basket.domain.OrderStatus

fun CarrierLocationDto.getOrderStatusProgress(): OrderStatus? {
    return this.orderStatus?.let {
        return BackendOrderStatus.find(it)?.orderStatus
    }
}
