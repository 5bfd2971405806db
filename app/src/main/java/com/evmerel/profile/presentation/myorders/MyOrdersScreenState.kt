/*
 * Holds the my-orders screen's state as one immutable data class implementing UIState.
 */
package com.evmerel.profile.presentation.myorders

import com.evmerel.core.enums.OrderCategories
import com.evmerel.local_components.order.StatusModel
import com.evmerel.profile.domain.myorders.model.CustomerOrdersByStatusCodeUIModel
import com.evmerel.profile.domain.myorders.model.UserOrder
import com.evmerel.ui.state.UIState

data class MyOrdersScreenState(
    val statusModel: StatusModel? = null,
    val selectedStatus: Int? = OrderCategories.ALL.type,
    val searchQuery: String? = null,
    val customerOrders: CustomerOrdersByStatusCodeUIModel? = null,
    val orderList: List<UserOrder>? = null,
    val pages: Int? = null,
    val firstLoadFinished: Boolean = false
) : UIState
