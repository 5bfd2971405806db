/*
 * Keeps the orders screen state and turns each MyOrdersAction into a state change, a page request
 * or a navigation. Every filter change writes the new filter and then calls loadOrders(1), which
 * reads the filters back from viewState, so that order of calls is required. Replies come back
 * through handleSuccess, which replaces or appends the page, and through the error handlers, which
 * end the loading state.
 */
package com.evmerel.now.profile.myorders

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.enums.OrderCategories
import com.evmerel.now.core.ui.service.NavigationAndEffectService
import com.evmerel.now.core.ui.state.StateViewModel
import com.evmerel.now.features.profile.domain.myorders.CustomerOrdersByStatusUIModel
import com.evmerel.now.features.profile.domain.myorders.GetCustomerOrdersByStatusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyOrdersViewModel @Inject constructor(
    private val navigationAndEffectService: NavigationAndEffectService,
    private val getCustomerOrdersByStatusUseCase: GetCustomerOrdersByStatusUseCase,
) : StateViewModel<MyOrdersScreenState, MyOrdersAction>(MyOrdersScreenState(), navigationAndEffectService) {

    override fun onTriggerAction(action: MyOrdersAction) {
        when (action) {
            is MyOrdersAction.OnLoadCustomerOrders -> loadOrders(1)
            is MyOrdersAction.OnSearchQueryEntered -> {
                setState { copy(searchQuery = action.query) }
                loadOrders(1)
            }
            is MyOrdersAction.OnSearchQueryCleared -> {
                setState { copy(searchQuery = null) }
                loadOrders(1)
            }
            is MyOrdersAction.OnStatusSelected -> {
                setState { copy(selectedStatus = action.status) }
                loadOrders(1)
            }
            is MyOrdersAction.OnClickReturnOrders -> {
                setState { copy(searchQuery = null, selectedStatus = OrderCategories.ALL.type) }
                loadOrders(1)
            }
            // The next page is asked for only when the last one said there is more and none is on its way.
            is MyOrdersAction.OnBottomOfList -> {
                if (viewState.value.hasNext && !viewState.value.isLoading) loadOrders(viewState.value.pageIndex + 1)
            }
            is MyOrdersAction.OnOrderClick ->
                navigationAndEffectService.navController.navigateToMyOrdersDetail(action.orderId.toString())
        }
    }

    /**
     * The state is read before isLoading is set, and the request is built from that snapshot. Page
     * 1 clears the list so skeletons show; later pages keep it. isLoading blocks a second
     * bottom-of-list request until the reply arrives.
     */
    private fun loadOrders(pageIndex: Int) {
        val state = viewState.value
        setState { copy(isLoading = true, orderList = if (pageIndex == 1) null else orderList) }
        sendRequest {
            getCustomerOrdersByStatusUseCase(
                GetCustomerOrdersByStatusUseCase.Params(
                    orderStatusType = state.selectedStatus,
                    pageIndex = pageIndex,
                    searchValue = state.searchQuery?.takeIf { it.isNotBlank() }
                )
            )
        }
    }

    /**
     * Uses the page number from the reply: page 1 replaces the list, and any other page appends to
     * it. For example, 20 loaded orders plus a page 2 of 20 gives 40 orders and pageIndex 2.
     * Replies of other types leave the state unchanged.
     */
    override fun <T> handleSuccess(data: T) {
        if (data is CustomerOrdersByStatusUIModel) {
            setState {
                copy(
                    orderList = if (data.pageIndex == 1) data.orders else orderList.orEmpty() + data.orders,
                    pageIndex = data.pageIndex,
                    hasNext = data.hasNext,
                    isLoading = false
                )
            }
        }
    }

    /**
     * On an unsuccessful reply, the loading flag drops and a null list becomes empty, so the
     * skeletons give way to the empty screen. The base class then handles the error.
     */
    override fun <E> handleError(errorData: E) {
        setState { copy(isLoading = false, orderList = orderList.orEmpty()) }
        super.handleError(errorData)
    }

    override fun handleFailure(state: BaseError) {
        setState { copy(isLoading = false, orderList = orderList.orEmpty()) }
        super.handleFailure(state)
    }

    override fun handleException(error: Throwable?) {
        setState { copy(isLoading = false, orderList = orderList.orEmpty()) }
        super.handleException(error)
    }
}
