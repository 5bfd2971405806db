package com.evmerel.now.profile.myorders

import com.evmerel.now.core.enums.OrderCategories
import com.evmerel.now.core.ui.state.UIState
import com.evmerel.now.features.profile.domain.myorders.UserOrder

/**
 * The orders loaded so far for the selected status group and search text. orderList stays null
 * until the first page arrives, so the screen can show skeletons meanwhile.
 */
data class MyOrdersScreenState(
    val selectedStatus: Int = OrderCategories.ALL.type,
    val searchQuery: String? = null,
    val orderList: List<UserOrder>? = null,
    val pageIndex: Int = 1,
    val hasNext: Boolean = false,
    val isLoading: Boolean = false
) : UIState
