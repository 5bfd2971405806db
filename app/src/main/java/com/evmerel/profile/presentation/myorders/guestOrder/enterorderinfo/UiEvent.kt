/*
 * Sealed set of one-off screen events; its only case opens an order's details.
 */
package com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo

import com.evmerel.shared.domain.orderdetail.OrderDetailShare

sealed class UiEvent {
    data class NavigateToOrderDetail(val orderDetailShare: OrderDetailShare): UiEvent()
}
