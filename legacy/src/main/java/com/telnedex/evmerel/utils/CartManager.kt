package com.telnedex.evmerel.utils

import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.response.AddToCartResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adds variants to the basket and keeps the last basket the basket screen loaded.
 */
class CartManager private constructor() {

    /** The basket as last loaded by the basket screen; null until then. */
    var cart: Basket? = null

    fun addToCart(token: String, variantId: String, quantity: String, cartManagerListener: CartManagerListener) {
        addToCart(false, null, token, variantId, quantity, cartManagerListener)
    }

    /**
     * Adds [quantity] of the variant; [evmerelNow] sends it to the Now basket of the pickup
     * location.
     */
    fun addToCart(
        evmerelNow: Boolean,
        pickupLocationId: String?,
        token: String,
        variantId: String,
        quantity: String,
        cartManagerListener: CartManagerListener
    ) {
        RestControllerFactory.getInstance().basketFactory
            .addItemToBasket(token, evmerelNow, pickupLocationId, variantId, quantity)
            .enqueue(callback(cartManagerListener))
    }

    /** Adds a trial variant that goes with the main variant, to the Now basket. */
    fun addToCartTrial(
        token: String,
        variantId: String,
        quantity: String,
        mainVariantId: String,
        pickupLocationId: String,
        cartManagerListener: CartManagerListener
    ) {
        RestControllerFactory.getInstance().basketFactory
            .addToCartTrial(token, true, variantId, mainVariantId, pickupLocationId, quantity)
            .enqueue(callback(cartManagerListener))
    }

    private fun callback(listener: CartManagerListener) = object : Callback<BaseModel<AddToCartResponse>> {
        override fun onResponse(call: Call<BaseModel<AddToCartResponse>>, response: Response<BaseModel<AddToCartResponse>>) {
            val body = response.body()
            if (response.isSuccessful && body != null) {
                listener.onProductAdded(body.isSuccess, body)
            } else {
                listener.onProductAddFailed()
            }
        }

        override fun onFailure(call: Call<BaseModel<AddToCartResponse>>, t: Throwable) {
            listener.onProductAddFailed()
        }
    }

    companion object {
        private val manager by lazy { CartManager() }

        @JvmStatic
        fun getInstance(): CartManager = manager

        val instance: CartManager
            @JvmName("instanceProperty") get() = manager
    }
}
