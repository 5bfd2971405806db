/*
 * Renders the order list from MyOrdersScreenState and sends user input to the caller, either as a
 * MyOrdersAction or through the two navigation callbacks; the screen holds no order data itself. A
 * null orderList means a load is in progress, which the view model sets whenever it starts again
 * from page one. OrderList only reports that the end of the list was reached; whether another page
 * is fetched is up to whoever handles OnBottomOfList.
 */
package com.evmerel.profile.presentation.myorders

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.core.enums.OrderCategories
import com.evmerel.core.ext.formatPriceWithCurrency
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.order.OrderItemListCard
import com.evmerel.local_components.order.StatusModel
import com.evmerel.local_components.order.getOrderDetailStatusEvmerelIcon
import com.evmerel.local_components.toolbar.items.Title
import com.evmerel.local_components.toolbar.items.ToolbarLeadButton
import com.evmerel.now.profile.myorders.layouts.OrderStatusSelection
import com.evmerel.profile.domain.myorders.model.UserOrder
import com.evmerel.profile.presentation.R
import com.evmerel.profile.presentation.myorders.layouts.EmptyScreen
import com.evmerel.profile.presentation.myorders.layouts.NotFoundScreen
import com.evmerel.profile.presentation.myorders.layouts.OrderItemSkeleton
import com.evmerel.profile.presentation.myorders.layouts.SearchBlock
import com.evmerel.ui.ext.automationTag

/**
 * The customer's orders under a search box: skeletons until the first page arrives, then the
 * order cards, the next page loading when the list is scrolled to its end. An empty search result
 * and an empty order list each have their own screen.
 */
@Composable
fun MyOrdersScreen(
    uiState: MyOrdersScreenState,
    onAction: (MyOrdersAction) -> Unit,
    navigateToHome: () -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = Modifier
            .automationTag("my-orders-screen")
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
    ) {
        LocalComponents.Toolbar(
            title = Title.Text(stringResource(R.string.my_orders_text)),
            leadButton = ToolbarLeadButton.Back,
            onLeadClicked = { onBackPressed() }
        )
        SearchBlock(
            modifier = Modifier.padding(16.dp),
            query = uiState.searchQuery,
            onSearchButtonClicked = { onAction(MyOrdersAction.OnSearchQueryEntered(it)) },
            onSearchQueryCleared = { onAction(MyOrdersAction.OnSearchQueryCleared) }
        )
        // Only the chosen category's type is sent; the view model stores it as selectedStatus and
        // reloads from page one.
        OrderStatusSelection(onClickStatus = { onAction(MyOrdersAction.OnStatusSelected(it.type)) })
        val orders = uiState.orderList
        // Branch order matters: null is checked first, and an empty result counts as a failed
        // search only when the query has non-blank text. For example, the query "abc" with no
        // orders shows NotFoundScreen, while a query of only spaces falls through to EmptyScreen.
        when {
            orders == null -> Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(3) { OrderItemSkeleton() }
            }
            orders.isEmpty() && !uiState.searchQuery.isNullOrBlank() ->
                NotFoundScreen(searchText = uiState.searchQuery) { onAction(MyOrdersAction.OnClickReturnOrders) }
            // A null selectedStatus is shown as the all-orders category.
            orders.isEmpty() -> EmptyScreen(uiState.selectedStatus ?: OrderCategories.ALL.type, navigateToHome)
            else -> OrderList(orders, onAction)
        }
    }
}

@Composable
private fun OrderList(orders: List<UserOrder>, onAction: (MyOrdersAction) -> Unit) {
    val listState = rememberLazyListState()
    // derivedStateOf reads the layout info on every scroll but notifies readers only when the
    // boolean changes, so the effect below restarts only at those changes.
    val atEnd by remember {
        derivedStateOf {
            val info = listState.layoutInfo
            // True when the last visible item is the last item overall: with 10 orders, the end
            // counts as reached once index 9 is visible.
            info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
        }
    }
    // Keyed on atEnd, so OnBottomOfList is sent once each time the end comes into view, not on
    // every frame while it stays there. Once a new page is appended and the end moves out of view,
    // the flag drops to false and can fire again.
    LaunchedEffect(atEnd) {
        if (atEnd) onAction(MyOrdersAction.OnBottomOfList)
    }
    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        items(orders) { order ->
            val status = order.priorityStatusCode.orEmpty()
            // Missing fields fall back to empty strings. The status text uses the priority status
            // text first and then the order's status text, item images from all status groups are
            // flattened with null URLs skipped, and a click on an order with no id sends nothing.
            OrderItemListCard(
                modifier = Modifier.automationTag("my-orders-item"),
                productImageUrls = order.groupedItemsByStatus.orEmpty()
                    .flatMap { it.items.orEmpty() }
                    .mapNotNull { it.imageUrl },
                statusModel = StatusModel(
                    statusCode = status,
                    statusDate = order.priorityStatusDateStr.orEmpty(),
                    statusCodeText = order.priorityStatusCodeText ?: order.orderStatusCodeText.orEmpty(),
                    statusCodeIcon = getOrderDetailStatusEvmerelIcon(status),
                    statusCodeIconColor = EvmerelComponent.accentBrandColors.primary
                ),
                orderDate = order.createTimeStr.orEmpty(),
                orderTotal = order.totalAmount?.formatPriceWithCurrency().orEmpty(),
                onClickOrder = { order.orderId?.let { onAction(MyOrdersAction.OnOrderClick(it)) } }
            )
        }
    }
}
