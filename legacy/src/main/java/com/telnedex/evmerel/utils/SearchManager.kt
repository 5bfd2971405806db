/*
 * Runs product searches against the REST product service asynchronously and reports each result to
 * a SearchManagerListener. Each search method gets the product service from RestControllerFactory,
 * enqueues a call and turns the callback into one listener call carrying a success flag and, when
 * it applies, the raw response. Each overridden callback calls the NetworkCallback base before it
 * notifies the listener, so that base handling runs first. One shared instance is exposed through
 * the companion.
 */
package com.telnedex.evmerel.utils

import android.content.Context
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.connection.RestControllerFactory
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.ProductDetailResult
import com.telnedex.evmerel.model.ProductList
import retrofit2.Call
import retrofit2.Response

class SearchManager {
    companion object {
        /**
         * Renaming the JVM getter to instanceValue keeps it from clashing with the explicit
         * getInstance() method below.
         */
        @get:JvmName("instanceValue")
        val instance: SearchManager = SearchManager()

        /** The shared instance, in the accessor form some callers use. */
        @JvmStatic
        fun getInstance(): SearchManager = instance
    }

    /**
     * The barcode is sent with a fixed "M" argument. On an HTTP success the flag is the body's
     * isSuccess and the response is passed along. A non-success status or a transport failure
     * gives false and null.
     */
    fun searchViaBarcode(context: Context?, barcode: String?, listener: SearchManagerListener) {
        val productService = RestControllerFactory.getInstance().productFactory
        productService.searchProductWithBarcode(barcode,
            "M").enqueue(object : NetworkCallback<BaseModel<ProductDetailResult>>() {
            override fun onFailure(
                call: Call<BaseModel<ProductDetailResult>>, t: Throwable,
            ) {
                super.onFailure(call, t)
                listener.searchBarcodeResponse(false, null)
            }

            override fun onResponse(
                call: Call<BaseModel<ProductDetailResult>>,
                response: Response<BaseModel<ProductDetailResult>>,
            ) {
                super.onResponse(call, response)
                if (response.isSuccessful) {
                    listener.searchBarcodeResponse(response.body()!!.isSuccess, response)
                } else {
                    listener.searchBarcodeResponse(false, null)
                }
            }
        })

    }

    /**
     * Requests page 1 only. A null body counts as false. Unlike the barcode search, the response
     * is passed even when the flag is false, so the listener still sees error bodies. Only a
     * transport failure yields null.
     */
    fun searchViaQuery(query: String?, listener: SearchManagerListener) {
        RestControllerFactory.getInstance().getProductFactory().productSearch(query, 1)
            .enqueue(object : NetworkCallback<BaseModel<ProductList>>() {
                override fun onFailure(call: Call<BaseModel<ProductList>>, t: Throwable) {
                    super.onFailure(call, t)
                    listener.searchQueryResponse(false, null)
                }

                override fun onResponse(
                    call: Call<BaseModel<ProductList>>,
                    response: Response<BaseModel<ProductList>>,
                ) {
                    super.onResponse(call, response)
                    if (response.body()?.isSuccess ?: false) {
                        listener.searchQueryResponse(true, response)
                    } else {
                        listener.searchQueryResponse(false, response)
                    }
                }
            })
    }
}
