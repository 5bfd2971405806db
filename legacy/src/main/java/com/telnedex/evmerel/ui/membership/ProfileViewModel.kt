/*
 * Loads a user's order data over Retrofit, keeps it in fields for the screen, and reports each
 * outcome through a DataState callback. getOrderDetail fetches one order by id and stores it in
 * lastOrder. getOrders fetches a list page, keeps it in orderList and keeps the first entry's id
 * in lastOrderId. Both calls are asynchronous, so these fields only hold new data once the
 * callback has run.
 */
package com.telnedex.evmerel.ui.membership

import androidx.lifecycle.ViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.BaseOrder
import com.telnedex.evmerel.model.OrderDetail
import com.telnedex.evmerel.model.OrderList
import com.telnedex.evmerel.model.UserOrder
import dagger.hilt.android.lifecycle.HiltViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor() : ViewModel() {
    /**
     * Assigned only on a successful getOrderDetail; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lastOrder: OrderDetail
    lateinit var appUpdateInfo: AppUpdateInfo
    /**
     * Stays null until getOrders gets a successful body, and is set back to null if that body
     * carries no list.
     */
    var orderList: ArrayList<UserOrder>? = null
    var lastOrderId = 0
    fun getOrderDetail(orderId: Int, userGuid: String, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.getOrderDetails(userGuid, orderId)
            .enqueue(object : Callback<BaseModel<BaseOrder>> {
                override fun onResponse(call: Call<BaseModel<BaseOrder>>, response: Response<BaseModel<BaseOrder>>) {
                    // Retrofit gives a null body for non-2xx responses, so those, like a missing
                    // result or order, fall through to the Error below.
                    if (response.body() != null) {
                        if (response.body()?.result != null) {
                            var order = response.body()?.result?.order
                            if (order != null) {
                                lastOrder = response.body()?.result?.order ?: OrderDetail()
                                callback(DataState.Success("success"))
                                return
                            }
                        }
                    }
                    callback(DataState.Error(""))
                }

                override fun onFailure(call: Call<BaseModel<BaseOrder>>, t: Throwable) {
                    // A transport failure reaches Error here, and its message is always
                    // empty.
                    callback(DataState.Error(""))
                }
            })
    }

    fun getOrders(userGuid: String, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.getOrderListWithPagination(userGuid, 1, 1)
            .enqueue(object : NetworkCallback<BaseModel<OrderList>>() {
                override fun onFailure(call: Call<BaseModel<OrderList>>, t: Throwable) {
                    // Lets NetworkCallback's own handling run before the screen is told.
                    super.onFailure(call, t)
                    callback(DataState.Error(""))
                }

                override fun onResponse(call: Call<BaseModel<OrderList>>, response: Response<BaseModel<OrderList>>) {
                    super.onResponse(call, response)
                    if (response.body() != null) {
                        // Every outcome in this method is a Success, so the caller must branch on
                        // the message string: success, setGone or noSuccess.
                        if (response.isSuccessful && response.body()?.isSuccess == true) {
                            orderList = response.body()?.result?.orderList
                            if ((orderList?.size ?: 0) > 0) {
                                // If the first entry has orderId 57, lastOrderId becomes 57; the
                                // fallback 0 covers a null from the safe calls.
                                lastOrderId = orderList?.get(0)?.orderId ?: 0
                                callback(DataState.Success("success"))
                            } else {
                                callback(DataState.Success("setGone"))
                            }
                        } else {
                            // Reached when the HTTP status is not 2xx or the body's isSuccess is
                            // false or null.
                            callback(DataState.Success("noSuccess"))
                        }
                    } else {
                        callback(DataState.Success("noSuccess"))
                    }
                }
            })
    }
}
