/*
 * Fetches the current user's coupon list over the network and keeps the result on the view model
 * for the screen to read. getCouponList starts an asynchronous request. On a good response, its
 * callback stores the parsed list in couponList before reporting DataState.Success, so callers
 * should read couponList only after Success arrives. HTTP failures and bodies whose isSuccess flag
 * is not true report DataState.Error instead.
 */
package com.telnedex.evmerel.ui.membership.coupons

import androidx.lifecycle.ViewModel
import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.CouponList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@HiltViewModel
class CouponListFragmentViewModel @Inject constructor() : ViewModel() {
    /**
     * Stays null until a successful response with a non-null result arrives, and each later such
     * response replaces it.
     */
    var couponList: CouponList? = null

    fun getCouponList(callback: (dataState: DataState) -> Unit) {
        val user = RestControllerFactory.getInstance()
            .userFactory.getCouponList(EvmerelApplication.getClientPreferences().user?.guid)
        user.enqueue(object : NetworkCallback<BaseModel<CouponList>>() {
            override fun onFailure(call: Call<BaseModel<CouponList>>, t: Throwable) {
                super.onFailure(call, t)
                // Every failure reaches the callback, whether or not the Throwable has a message.
                callback(DataState.Error(error = "Not Success"))
            }

            override fun onResponse(
                call: Call<BaseModel<CouponList>>,
                response: Response<BaseModel<CouponList>>
            ) {
                super.onResponse(call, response)
                // Both the HTTP status and the body's own isSuccess flag must pass, so a 200
                // response with isSuccess false or with no body goes to the Error branch.
                if (response.isSuccessful && response.body()?.isSuccess == true) {
                    if (response.body() != null) {
                        if (response.body()?.result != null) {
                            couponList = response.body()?.result
                            println("couponList" + couponList)
                            callback(DataState.Success("Success"))
                        }
                    }
                } else {
                    callback(DataState.Error(error = "Not Success"))
                }
            }
        })

    }

}
