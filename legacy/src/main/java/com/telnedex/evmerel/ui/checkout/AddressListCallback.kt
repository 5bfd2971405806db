/*
 * Handles the address list loaded during checkout. On a successful, non-empty result it picks one
 * address and stores it as both shipping and billing address in the saved checkout info and as the
 * view model's selected address. It then marks the activity as having an address, refreshes it and
 * reports checkout steps 3 and 4 to analytics. On a successful empty result it opens the delivery
 * screen with the current checkout state instead. Any other response does nothing here beyond the
 * superclass handling.
 */
package com.telnedex.evmerel.ui.checkout

import com.telnedex.evmerel.EvmerelApplication
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.model.Address
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.ui.checkoutDelivery.CheckoutDeliveryActivity
import com.telnedex.evmerel.utils.CartManager
import com.telnedex.evmerel.utils.analytics.AnalyticManager
import retrofit2.Call
import retrofit2.Response

/**
 * When useDefault is true the last address is taken directly; when it is false or null, the
 * address flagged as the default delivery address is preferred.
 */
internal class AddressListCallback(
    private val useDefault: Boolean?,
    private val activity: CheckoutActivity
): NetworkCallback<BaseModel<List<Address>>>() {
    override fun onResponse(call: Call<BaseModel<List<Address>>>, response: Response<BaseModel<List<Address>>>) {
        super.onResponse(call, response)
        if (response.isSuccessful && (response.body() as BaseModel<*>?)?.isSuccess == true && ((response.body() as BaseModel<*>?)?.result as List<*>?)?.isNotEmpty() == true
        ) {
            // Without saved checkout info nothing is selected and the method ends, so the activity
            // is neither refreshed nor redirected.
            if (EvmerelApplication.getClientPreferences().checkoutInfo == null) return
            val checkoutInfo = EvmerelApplication.getClientPreferences()?.checkoutInfo
            val list = (response.body() as BaseModel<*>?)?.result as List<Address?>?
            val size = ((response.body() as BaseModel<*>?)?.result as List<Address?>?)?.size ?: 0
            if (useDefault == true) {
                checkoutInfo?.shippingAddress = list?.last()
                checkoutInfo?.billingAddress = list?.last()
                activity.viewModel.selectedAddress = list?.last()
            } else {
                var defaultAddress: Address? = null
                // The flag is only searched when there are at least two addresses, since with one
                // address last() yields that same address. For [A, B(default), C] B is chosen; for
                // [A, B] with no default, B is chosen through the fallback below.
                if (size > 1) {
                    for (i in 0 until size) {
                        if (list?.get(i)?.isDefaultDeliveryAddress == true) {
                            defaultAddress = list?.get(i)
                            break
                        }
                    }
                }
                // Without a default delivery address the last address in the list is used
                if (defaultAddress != null) {
                    checkoutInfo?.shippingAddress = defaultAddress
                    checkoutInfo?.billingAddress = defaultAddress
                    activity.viewModel.selectedAddress = defaultAddress
                } else {
                    checkoutInfo?.shippingAddress = list?.last()
                    checkoutInfo?.billingAddress = list?.last()
                    activity.viewModel.selectedAddress = list?.last()
                }
            }
            activity.isHaveAddress = true
            // Assigns the changed info back to the client preferences so the new selection is kept
            // there.
            EvmerelApplication.getClientPreferences().checkoutInfo = checkoutInfo
            activity.changeSelectedAddress()
            // Analytics run only when a cart and a basket item list exist. The store flag falls
            // back to false when no address or no flag is set.
            if (CartManager.Companion.instance != null && CartManager.Companion.instance?.cart != null && checkoutInfo?.basketProductItemList != null) {
                AnalyticManager.checkoutProgress(
                    3,
                    CartManager.Companion.instance!!.cart!!,
                    (if (activity.viewModel.selectedAddress != null && activity.viewModel.selectedAddress?.isStore != null) activity.viewModel.selectedAddress?.isStore!! else false) as Boolean
                )
                AnalyticManager.checkoutProgress(
                    4,
                    CartManager.Companion.instance!!.cart!!,
                    (if (activity.viewModel.selectedAddress != null && activity.viewModel.selectedAddress?.isStore != null) activity.viewModel.selectedAddress?.isStore!! else false) as Boolean
                )
            }
            return
        }
        if (response.isSuccessful && (response.body() as BaseModel<*>?)?.isSuccess == true && ((response.body() as BaseModel<*>?)?.result as List<*>?)?.isEmpty() == true
        ) {
            // An empty list sends the user to the delivery screen with the current selection,
            // address flag, login state and total price.
            CheckoutDeliveryActivity.Companion.start(
                activity,
                activity.viewModel.selectedAddress,
                activity.isHaveAddress,
                activity.viewModel.isUserLogin,
                activity.viewModel.totalPrice
            )
        }
    }
}
