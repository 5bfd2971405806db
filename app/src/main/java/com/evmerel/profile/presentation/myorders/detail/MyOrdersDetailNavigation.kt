package com.evmerel.profile.presentation.myorders.detail

import androidx.navigation.NavController

/** The placeholder is the key MyOrdersDetailArgs reads ("orderId"). */
const val MY_ORDERS_DETAIL_ROUTE = "MY_ORDERS_DETAIL_ROUTE/{orderId}"

fun NavController.navigateToMyOrdersDetail(orderId: String) {
    navigate(MY_ORDERS_DETAIL_ROUTE.replace("{orderId}", orderId))
}
