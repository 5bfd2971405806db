/*
 * Lists the my-orders screen's user events as UIAction cases; because the type is sealed, a when
 * over them can cover every case.
 */
package com.evmerel.now.profile.myorders

import com.evmerel.now.core.ui.state.UIAction

sealed interface MyOrdersAction : UIAction {
    data class OnSearchQueryEntered(val query: String) : MyOrdersAction
    data object OnSearchQueryCleared : MyOrdersAction
    /**
     * The id is a Long here, whereas MyOrdersDetailArgs holds orderId as a String.
     */
    data class OnOrderClick(val orderId: Long) : MyOrdersAction
    data object OnBottomOfList : MyOrdersAction
    data object OnClickReturnOrders : MyOrdersAction
    data object OnLoadCustomerOrders : MyOrdersAction
    data class OnStatusSelected(val status: Int) : MyOrdersAction
}
