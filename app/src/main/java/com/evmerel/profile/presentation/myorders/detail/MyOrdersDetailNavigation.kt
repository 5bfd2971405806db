package com.evmerel.profile.presentation.myorders.detail

import androidx.navigation.NavController
import com.evmerel.shared.domain.orderdetail.OrderDetailShare

/** The placeholder is the key MyOrdersDetailArgs reads ("orderId"). */
const val MY_ORDERS_DETAIL_ROUTE = "MY_ORDERS_DETAIL_ROUTE/{orderId}"

fun NavController.navigateToMyOrdersDetail(orderId: String) {
    navigate(MY_ORDERS_DETAIL_ROUTE.replace("{orderId}", orderId))
}

/** The key under which a guest's order (found by its one-time code) waits for the detail on the entry it opens from. */
const val ORDER_DETAIL_SHARE_KEY = "orderDetailShare"

fun NavController.navigateToMyOrdersDetail(orderDetailShare: OrderDetailShare) {
    currentBackStackEntry?.savedStateHandle?.set(ORDER_DETAIL_SHARE_KEY, orderDetailShare)
    navigateToMyOrdersDetail(orderDetailShare.orderID.toString())
}
