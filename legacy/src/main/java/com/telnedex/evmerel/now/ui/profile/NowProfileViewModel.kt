/*
 * Holds order state for the profile screen and fills it through two asynchronous Retrofit calls
 * that report back through a DataState callback. getOrders loads the user's order list and records
 * the id of its first entry in lastOrderId. getOrderDetail loads one order into lastOrder. Callers
 * must wait for a Success callback before reading the lateinit fields, because reading them
 * earlier throws.
 */
package com.telnedex.evmerel.now.ui.profile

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

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@HiltViewModel
class NowProfileViewModel @Inject constructor(

) : ViewModel() {

    /**
     * This is lateinit and is not assigned here, so reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appUpdateInfo: AppUpdateInfo
    /**
     * This is assigned only on the success path of getOrderDetail.
     */
    lateinit var lastOrder : OrderDetail
    /**
     * The value stays 0 when no order has been loaded or when the first order has no id.
     */
    var lastOrderId : Int = 0
    var orderList: ArrayList<UserOrder>? = null

    /**
     * The callback runs when Retrofit delivers the enqueued result, never synchronously within
     * this call.
     */
    fun getOrderDetail(orderId: Int, userGuid: String, callback: (DataState) -> Unit) {
        RestControllerFactory.getInstance().userFactory.getOrderDetails(
            userGuid,
            true,
            orderId
        ).enqueue(object : Callback<BaseModel<BaseOrder?>?> {
            override fun onResponse(
                call: Call<BaseModel<BaseOrder?>?>,
                response: Response<BaseModel<BaseOrder?>?>
            ) {
                if (response.body() != null) {
                    // Success requires the body, the result and the order to all be non-null.
                    // Every other outcome, including a network failure, reports Error with an
                    // empty message, so callers cannot tell these cases apart.
                    if (response.body()?.result != null && response.body()?.result?.order != null) {
                        lastOrder = response.body()?.result?.order ?: OrderDetail()
                        callback(DataState.Success("success"))
                    } else {
                        callback(DataState.Error(""))
                    }
                } else {
                    callback(DataState.Error(""))
                }
            }

            override fun onFailure(call: Call<BaseModel<BaseOrder?>?>, t: Throwable) {
                callback(DataState.Error(""))
            }
        })
    }

    fun getOrders(userGuid: String, callback: (DataState) -> Unit)
    {
        RestControllerFactory.getInstance().userFactory.getOrderListWithPagination(
            userGuid, true, 1, 1).enqueue(object : NetworkCallback<BaseModel<OrderList?>?>(
        ) {
            override fun onFailure(call: Call<BaseModel<OrderList?>?>, t: Throwable) {
                // Calling super first keeps NetworkCallback's base handling in place before this
                // screen is notified.
                super.onFailure(call, t)
                callback(DataState.Error(""))

            }

            override fun onResponse(
                call: Call<BaseModel<OrderList?>?>,
                response: Response<BaseModel<OrderList?>?>
            ) {
                super.onResponse(call, response)
                if (response.body() != null) {
                    // Unlike getOrderDetail, server-side failures here still report Success, and
                    // the message string carries the outcome. "success" means an order was found,
                    // "setGone" means the list is empty, and "noSuccess" means the request was
                    // rejected. Only onFailure yields Error.
                    if (response.isSuccessful && response.body()?.isSuccess == true) {
                        orderList = response.body()?.result?.orderList
                        if ((orderList?.size ?: 0) > 0)
                        {
                            // For example, a list starting with an order whose orderId is 42 sets
                            // lastOrderId to 42. The rest of the list is kept in orderList but not
                            // read here.
                            lastOrderId =orderList?.get(0)?.orderId ?: 0
                            callback(DataState.Success("success"))
                        }
                        else{
                            callback(DataState.Success("setGone"))
                        }

                    } else {
                        callback(DataState.Success("noSuccess"))

                    }
                } else {
                    callback(DataState.Success("noSuccess"))
                }
            }
        })
    }
}
