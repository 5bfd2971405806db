/*
 * Lays out the orders page from one MyOrdersScreenState and sends every user input back as a
 * MyOrdersAction, keeping no order data of its own. Which body appears depends only on orderList
 * and searchQuery. OrderList reports when the user reaches the bottom, so the caller can fetch the
 * next page.
 */
package com.evmerel.now.profile.myorders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.component.topBar.EvmerelTopBar
import com.evmerel.now.features.profile.domain.myorders.UserOrder
import com.evmerel.now.profile.myorders.layouts.EmptyScreen
import com.evmerel.now.profile.myorders.layouts.NotFoundScreen
import com.evmerel.now.profile.myorders.layouts.OrderItem
import com.evmerel.now.profile.myorders.layouts.OrderItemSkeleton
import com.evmerel.now.profile.myorders.layouts.OrderStatusSelection
import com.evmerel.now.profile.myorders.layouts.SearchBlock
import com.evmerel.profile.R

/**
 * The user's orders: a search box, the status groups and the orders of the selected group, a page
 * at a time as the list is scrolled to its end. Skeletons stand in until the first page arrives.
 */
@Composable
fun MyOrdersScreen(
    topBar: MutableState<@Composable () -> Unit>,
    myOrdersScreenState: MyOrdersScreenState,
    onTriggerAction: (MyOrdersAction) -> Unit,
    navigationToHomeScreen: () -> Unit,
    onBackPressed: () -> Unit
) {
    // Set on every recomposition, so the bar the host draws always uses the current onBackPressed.
    topBar.value = {
        EvmerelTopBar(title = stringResource(R.string.my_orders_text), onLeftClick = onBackPressed)
    }
    Column(modifier = Modifier.fillMaxSize().background(EvmerelColors.lightest)) {
        SearchBlock(
            onSearchButtonClicked = { onTriggerAction(MyOrdersAction.OnSearchQueryEntered(it)) },
            onSearchQueryCleared = { onTriggerAction(MyOrdersAction.OnSearchQueryCleared) }
        )
        // Only the category's type number is sent; the view model stores it and reloads from page
        // 1.
        OrderStatusSelection(onClickStatus = { onTriggerAction(MyOrdersAction.OnStatusSelected(it.type)) })
        val orders = myOrdersScreenState.orderList
        // The order of the cases matters. A null list means the first page is still on its way, so
        // skeletons take precedence. An empty list is a not-found result only while a non-blank
        // search is active; otherwise the selected group has no orders. A query of only spaces
        // counts as no search.
        when {
            orders == null -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(3) { OrderItemSkeleton() }
            }
            orders.isEmpty() && !myOrdersScreenState.searchQuery.isNullOrBlank() ->
                NotFoundScreen(onClickReturnOrders = { onTriggerAction(MyOrdersAction.OnClickReturnOrders) })
            orders.isEmpty() -> EmptyScreen(navigationToHomeScreen, myOrdersScreenState.selectedStatus)
            else -> OrderList(orders, onTriggerAction)
        }
    }
}

@Composable
private fun OrderList(orders: List<UserOrder>, onTriggerAction: (MyOrdersAction) -> Unit) {
    val listState = rememberLazyListState()
    // True once the last laid-out item is the final order; for example, with 20 orders it is true
    // when index 19 is visible. The count check keeps an empty layout from counting as the end.
    // derivedStateOf reports a change only when this answer flips, not on every scroll.
    val atEnd by remember {
        derivedStateOf {
            val info = listState.layoutInfo
            info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
        }
    }
    // Keyed on atEnd, so it fires when the flag becomes true, not on every frame while it stays
    // true. The view model drops the request when there is no next page or one is already loading.
    LaunchedEffect(atEnd) {
        if (atEnd) onTriggerAction(MyOrdersAction.OnBottomOfList)
    }
    LazyColumn(
        state = listState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(vertical = 8.dp)
    ) {
        // Images come from every status group's items, skipping null items and missing URLs. The
        // list is null when the order has no groups. A tap on an order without an id does nothing.
        items(orders) { order ->
            OrderItem(
                productImages = order.groupedItemsByStatus?.flatMap { it.items.orEmpty() }?.mapNotNull { it?.imageUrl },
                statusModel = order.toStatusModel(),
                orderDate = order.createTimeStr.getSafe(),
                orderTotal = order.totalAmountString.getSafe(),
                onClickOrder = { order.orderId?.let { onTriggerAction(MyOrdersAction.OnOrderClick(it)) } }
            )
        }
    }
}

/** The order's most important state (the backend's priority status), else its own status. */
private fun UserOrder.toStatusModel() = StatusModel(
    statusCode = (priorityStatusCode ?: orderStatusCode).getSafe(),
    statusDate = (priorityStatusDateStr ?: createTimeStr).getSafe(),
    statusCodeText = (priorityStatusCodeText ?: orderStatusCodeText).getSafe()
)
