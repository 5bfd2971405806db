/*
 * Lists the events a my-orders screen can send, as one sealed set of UIAction objects and data
 * classes, so a handler can match all of them exhaustively with when.
 */
package com.evmerel.profile.presentation.myorders

import com.evmerel.ui.state.UIAction

sealed interface MyOrdersAction : UIAction {
    data object OnLoadCustomerOrders : MyOrdersAction
    data object RefreshCustomerOrders : MyOrdersAction
    data class OnStatusSelected(val status: Int) : MyOrdersAction
    data class OnSearchQueryEntered(val query: String) : MyOrdersAction
    data object OnSearchQueryCleared : MyOrdersAction
    data object OnBottomOfList : MyOrdersAction
    data class OnOrderClick(val orderId: Long) : MyOrdersAction
    data object OnDestroy : MyOrdersAction
    data object OnClickReturnOrders : MyOrdersAction
}
