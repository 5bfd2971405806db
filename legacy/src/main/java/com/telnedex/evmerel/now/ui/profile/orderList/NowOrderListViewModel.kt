/*
 * Loads orders for userGuid page by page into one growing list and publishes it through LiveData
 * as loading, success or error events. Construction fetches the first page, and each later
 * getOrders call fetches the page held in pageNumber, which only a successful response advances.
 * Callers can read isLoading and isLastPage before asking for another page.
 */
package com.telnedex.evmerel.now.ui.profile.orderList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.OrderList
import com.telnedex.evmerel.model.UserOrder
import com.telnedex.evmerel.now.utils.Event
import com.telnedex.evmerel.now.utils.Resource
import com.telnedex.evmerel.utils.RemoteConfigUtil
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class NowOrderListViewModel @Inject constructor() : ViewModel() {

    /**
     * Accumulates all loaded pages, and the same list object is posted on every success, so
     * observers receive everything loaded so far.
     */
    var userOrderList: MutableList<UserOrder> = mutableListOf()
    /**
     * Starts true because init issues a request at once; both callbacks reset it to false.
     */
    var isLoading: Boolean = true
    var isLastPage: Boolean = false
    var pageNumber: Int = 1
    var userGuid: String? = Utils.getNowBasketToken()

    private val _orderList = MutableLiveData<Event<Resource<List<UserOrder>>>>()
    val orderList: MutableLiveData<Event<Resource<List<UserOrder>>>>
        get() = _orderList

    init {
        getOrders()
    }

    fun getOrders() {
        _orderList.postValue(Event(Resource.loading()))
        isLoading = true
        // Asks for page pageNumber with a fixed page size of 10, the same size isLastPage is
        // compared against.
        RestControllerFactory.getInstance().userFactory.getOrderListWithPagination(
            userGuid,
            true,
            pageNumber,
            10
        ).enqueue(object : NetworkCallback<BaseModel<OrderList>>() {
            override fun onResponse(
                call: Call<BaseModel<OrderList>>,
                response: Response<BaseModel<OrderList>>
            ) {
                isLoading = false
                // Success needs an HTTP success status and a body whose isSuccess is true.
                // Otherwise an error is posted and pageNumber is kept, so the next call retries
                // that page.
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    val listSize = response.body()?.result?.orderList?.size.safeGet()
                    // An empty page adds no orders, yet still advances the page and marks it
                    // the last one (0 < 10).
                    if (listSize > 0) {

                        // On the first page a notice item is shown at the top when configured
                        if (pageNumber == 1) {
                            RemoteConfigUtil.showNoticeOrderList.let { notice ->
                                if (notice.isNotEmpty()) {
                                    // Runs before addAll, so this viewType 1 item sits ahead of
                                    // the first page's orders.
                                    userOrderList.add(0, UserOrder(viewType = 1))
                                }
                            }
                        }

                        userOrderList.addAll(response.body()?.result?.orderList ?: ArrayList())
                        _orderList.postValue(Event(Resource.success(userOrderList)))
                    } else {
                        _orderList.postValue(Event(Resource.success(userOrderList)))
                    }
                    // Example: a full page of 10 moves to the next page with isLastPage false,
                    // while a page of 7 sets it true.
                    pageNumber++
                    isLastPage = response.body()?.result?.orderList?.size.safeGet() < 10

                } else {
                    _orderList.postValue(Event(Resource.error("Error")))
                }
            }

            override fun onFailure(call: Call<BaseModel<OrderList>>, t: Throwable) {
                super.onFailure(call, t)
                // Falls back to "Error" when the throwable has no message, and pageNumber is
                // unchanged.
                _orderList.postValue(Event(Resource.error(t.localizedMessage ?: "Error")))
                isLoading = false
            }
        })
    }
}
