/*
 * Loads the stored user's orders page by page, either filtered by status or by search text, and
 * merges every page into one list deduplicated by orderId, posted on orderList as Resource values
 * wrapped in Event. Both loaders collect a use-case flow and send Loading, Success and Error
 * states through the same handlers. The success handler advances pageNumber and sets isLastPage,
 * and the error handler marks the list empty. Because newList and hasNext persist across calls,
 * clearList is what starts a fresh list, while pageNumber keeps counting. The empty-state getters
 * choose their texts from orderStatusCode and from whether the last load was a search.
 */
package com.telnedex.evmerel.ui.order.list

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.R
import com.telnedex.evmerel.domain.user.GetOrderListBySearchValueUseCase
import com.telnedex.evmerel.domain.user.GetOrderListUseCase
import com.telnedex.evmerel.model.UserOrder
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.utils.ResourceState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class OrderListViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val getOrderListUseCase: GetOrderListUseCase,
    private val getOrderListBySearchValueUseCase: GetOrderListBySearchValueUseCase,
) : ViewModel() {

    /**
     * Set by each loader before it launches, and read by the empty-state description and button
     * getters.
     */
    private var _isSearching = false
    /**
     * Written only by the success handler, from the size of the latest non-null page.
     */
    var isLastPage = false
    var userOrderList: MutableList<UserOrder> = mutableListOf()
    /**
     * Starts true. Each loader sets it true when it launches, and only the success and error paths
     * set it back to false.
     */
    var isLoading = true
    /**
     * The page to request next. It starts at 1 and goes up by one on every success from either
     * loader.
     */
    var pageNumber = 1
    /**
     * The OrderStatusType code sent with each request and used to pick the empty-list title. It
     * defaults to ALL.
     */
    var orderStatusCode = OrderStatusType.ALL.type
    /**
     * Posted true on any error. On success it gets whether the received page was empty, or null
     * when the page is null.
     */
    private val _isOrderListEmpty = MutableLiveData(false)

    private val _orderList = MutableLiveData<Event<Resource<List<UserOrder>>>>()
    /**
     * Holds the orders merged across pages. The same instance is passed to Resource.success on
     * every success.
     */
    private val newList = mutableListOf<UserOrder>()
    private var hasNext: Boolean = true

    fun getOrderList(isRefresh: Boolean) {
        // Does nothing when no user is stored. Once a response reports no next page, later calls
        // load nothing until clearList is called.
        EvmerelApplication.clientPreferences.getUser()?.guid?.let {
            // Cleared so that the empty-state texts switch back to their non-search wording.
            _isSearching = false
            if (hasNext) {
                viewModelScope.launch {
                    isLoading = true
                    try {
                        getOrderListUseCase(
                            EvmerelApplication.clientPreferences.getUser()?.guid ?: "",
                            isRefresh,
                            orderStatusCode,
                            pageNumber
                        ).collect { resourceState ->
                            when (resourceState) {
                                is ResourceState.Loading -> {
                                    // This state only posts a loading event and does not change
                                    // isLoading.
                                    _orderList.postValue(Event(Resource.loading()))
                                }
                                is ResourceState.Success -> {
                                    // A success with null data leaves hasNext true, so the next
                                    // call requests again.
                                    hasNext = resourceState.data?.hasNext ?: true
                                    handleSuccessOrderList(resourceState.data?.items)
                                }
                                is ResourceState.Error -> handleErrorOrderList(resourceState.message)
                                else -> Unit
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Errors thrown during collection leave hasNext and pageNumber unchanged.
                        _isOrderListEmpty.postValue(true)
                        _orderList.postValue(Event(Resource.error(e.message ?: "Check Your Internet Connection")))
                        isLoading = false
                    }
                }
            }
        }
    }

    /**
     * Needs no stored user, because the guid falls back to an empty string, and does not check
     * hasNext. Its results merge into the same newList and advance the same pageNumber as
     * getOrderList.
     */
    fun getOrderListBySearchValue(isRefresh: Boolean, searchValue: String) {
        _isSearching = true
        viewModelScope.launch {
            isLoading = true
            // Posted right away, before the flow emits anything.
            _orderList.postValue(Event(Resource.loading()))
            try {
                getOrderListBySearchValueUseCase(
                    EvmerelApplication.clientPreferences.getUser()?.guid ?: "",
                    isRefresh,
                    orderStatusCode,
                    pageNumber,
                    searchValue
                ).collect { resourceState ->
                        when (resourceState) {
                            is ResourceState.Loading -> {
                                isLoading = true
                                _orderList.postValue(Event(Resource.loading()))
                            }
                            is ResourceState.Success -> {
                                // Here the data is the order list itself, and hasNext is left as
                                // it was.
                                handleSuccessOrderList(resourceState.data)
                            }
                            is ResourceState.Error -> handleErrorOrderList(resourceState.message)
                            else -> Unit
                        }
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception is reported with the generic message instead of its own message.
                handleErrorOrderList(context.getString(R.string.error_message_generic))

            }
        }
    }

    /**
     * The merged orders are dropped and hasNext is set back to true. pageNumber and
     * orderStatusCode keep their values.
     */
    fun clearList() {
        newList.clear()
        hasNext = true
    }

    private fun handleErrorOrderList(message: String?) {
        isLoading = false
        _isOrderListEmpty.postValue(true)
        _orderList.postValue(Event(Resource.error(message ?: context.getString(R.string.error_message_generic))))
    }

    /**
     * Appends only orders whose orderId is not yet in newList. For example, if newList holds ids 1
     * and 2 and a page brings 2 and 3, the result is 1, 2, 3.
     */
    private fun handleSuccessOrderList(response: List<UserOrder>?) {
        response?.forEach { order ->
            if (newList.map { it.orderId }.contains(order.orderId).not())
                newList.add(order)
        }
        _orderList.postValue(Event(Resource.success(newList)))
        // Advances even for an empty or null page. Next, a null page keeps isLastPage unchanged, 7
        // orders make it true, and 10 or more make it false.
        this.pageNumber += 1
        // A page with fewer than 10 orders is the last one
        response?.let { this.isLastPage = (it.size >= 10).not() }
        // True only when this page was empty, even if earlier pages filled newList.
        _isOrderListEmpty.postValue(response?.isEmpty())
        isLoading = false
    }

    val orderList: LiveData<Event<Resource<List<UserOrder>>>>
        get() = _orderList

    val isSearching: Boolean
        get() = _isSearching

    val emptyListFilterAndSearchTitle: String
        get() = when (orderStatusCode) {
            OrderStatusType.CONTINUOUS.type -> {
                context.resources.getString(R.string.text_result_continuous_order_not_found)
            }
            OrderStatusType.RETURNED.type -> {
                context.resources.getString(R.string.text_result_returned_order_not_found)
            }
            OrderStatusType.CANCELLED.type -> {
                context.resources.getString(R.string.text_result_cancelled_order_not_found)
            }
            else -> context.resources.getString(R.string.text_result_not_found)
        }

    val emptyListFilterAndSearchDesc: String
        get() = when {
            // This text and the button text depend only on whether the last load started was a
            // search.
            isSearching -> context.resources.getString(R.string.text_result_not_found_desc)
            else -> context.resources.getString(R.string.text_empty_order_list_desc)
        }

    val isOrderListEmpty: LiveData<Boolean>
        get() = _isOrderListEmpty

    val emptyListFilterAndSearchBtnText: String
        get() = when {
            isSearching -> context.resources.getString(R.string.text_return_orders)
            else -> context.resources.getString(R.string.text_start_shopping)
        }
}
