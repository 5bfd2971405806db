package com.evmerel.profile.presentation.myorders

import com.evmerel.core.enums.OrderCategories
import com.evmerel.core.ext.getSafe
import com.evmerel.profile.domain.myorders.model.CustomerOrdersByStatusCodeUIModel
import com.evmerel.profile.domain.myorders.usecase.GetCustomerOrdersByStatusCodeUseCase
import com.evmerel.profile.presentation.myorders.detail.navigateToMyOrdersDetail
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The customer's orders, a page at a time: filtered by the selected status group and by the searched
 * order code or product. A new status or search starts again from the first page.
 */
@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val getCustomerOrdersByStatusCodeUseCase: GetCustomerOrdersByStatusCodeUseCase,
) : StateViewModel<MyOrdersScreenState, MyOrdersAction>(MyOrdersScreenState(), navigationAndEffectService) {

    private var pageIndex = 1

    override fun onTriggerAction(action: MyOrdersAction) {
        when (action) {
            // Coming back to the list keeps what was loaded; only the first visit loads.
            MyOrdersAction.OnLoadCustomerOrders -> if (viewState.value.orderList == null) loadOrders(1)
            MyOrdersAction.RefreshCustomerOrders -> loadOrders(1, refresh = true)
            is MyOrdersAction.OnStatusSelected -> {
                setState { copy(selectedStatus = action.status) }
                loadOrders(1)
            }
            is MyOrdersAction.OnSearchQueryEntered -> {
                setState { copy(searchQuery = action.query) }
                loadOrders(1)
            }
            MyOrdersAction.OnSearchQueryCleared -> {
                setState { copy(searchQuery = null) }
                loadOrders(1)
            }
            // The next page is asked for only while the server reports more pages.
            MyOrdersAction.OnBottomOfList -> if (pageIndex < viewState.value.pages.getSafe()) loadOrders(pageIndex + 1)
            is MyOrdersAction.OnOrderClick ->
                navigationAndEffectService.navController.navigateToMyOrdersDetail(action.orderId.toString())
            // Leaving the screen drops the list, so the next visit shows fresh orders.
            MyOrdersAction.OnDestroy -> setState { copy(orderList = null, customerOrders = null, pages = null) }
            MyOrdersAction.OnClickReturnOrders -> {
                setState { copy(searchQuery = null, selectedStatus = OrderCategories.ALL.type) }
                loadOrders(1)
            }
        }
    }

    private fun loadOrders(page: Int, refresh: Boolean = false) {
        pageIndex = page
        val state = viewState.value
        if (page == 1) setState { copy(orderList = null) }
        sendRequest {
            getCustomerOrdersByStatusCodeUseCase(
                GetCustomerOrdersByStatusCodeUseCase.Params(
                    orderStatusType = state.selectedStatus ?: OrderCategories.ALL.type,
                    pageIndex = page,
                    pageSize = PAGE_SIZE,
                    searchValue = state.searchQuery?.takeIf { it.isNotBlank() },
                    refresh = refresh
                )
            )
        }
    }

    override fun <T> handleSuccess(data: T) {
        if (data is CustomerOrdersByStatusCodeUIModel) {
            val orders = data.items.orEmpty().filterNotNull()
            setState {
                copy(
                    customerOrders = data,
                    orderList = if (pageIndex == 1) orders else orderList.orEmpty() + orders,
                    pages = data.pages,
                    firstLoadFinished = true
                )
            }
        }
    }

    override fun <F> handleFailure(state: F) {
        // A failed page shows what was loaded so far (an empty list on the first page).
        if (pageIndex > 1) pageIndex--
        setState { copy(orderList = orderList.orEmpty(), firstLoadFinished = true) }
        super.handleFailure(state)
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
