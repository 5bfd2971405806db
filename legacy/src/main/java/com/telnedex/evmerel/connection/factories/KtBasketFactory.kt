/*
 * Declares the suspend Retrofit calls for the basket: reading and removing entries of the
 * earlier-added list, changing a line's quantity, closing the basket and loading its footer. Every
 * call is a GET, so all inputs travel in headers or the query string.
 */
package com.telnedex.evmerel.connection.factories

import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.BasketFooterResponse

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each call returns Response, so HTTP errors do not throw and callers must check isSuccessful. A
 * null token or a null EvmerelNow value leaves that header off.
 */
interface KtBasketFactory {

    @GET("mbOrder/GetDeletedCartItemList")
    suspend fun getAddedEarlier(@Header("token") token: String?): Response<BaseModel<ArrayList<AddedEarlierProduct>>>

    @GET("mbOrder/RemoveFromDeletedCartItemList")
    suspend fun removeFromAddedEarlier(@Header("token") token: String?, @Query("variantID") variantId: Int): Response<BaseModel<Any>>

    /**
     * quantity and isGift are primitives, so both are always added to the query, and only the
     * EvmerelNow header can be left off.
     */
    @GET("mbOrder/UpdateCart")
    suspend fun updateBasket(@Header("token") token: String?, @Query("variantID") variantId: Int, @Query("quantity") quantity: Int, @Query("isGift") isGift: Boolean, @Header("EvmerelNow") isEvmerelNow: Boolean?): Response<BaseModel<Any>>

    /**
     * Uses the same UpdateCart path as updateBasket but also sends PickupLocationId, which is a
     * non-null String and so always appears in the query.
     */
    @GET("mbOrder/UpdateCart")
    suspend fun nowUpdateBasket(@Header("token") token: String?, @Query("variantID") variantId: Int, @Query("quantity") quantity: Int, @Query("isGift") isGift: Boolean, @Query("PickupLocationId") pickupLocationId: String, @Header("EvmerelNow") isEvmerelNow: Boolean?): Response<BaseModel<Any>>

    @GET("mbOrder/CloseCart")
    suspend fun closeBasket(@Header("token") token: String?, @Header("EvmerelNow") isEvmerelNow: Boolean?): Response<BaseModel<Any>>

    /**
     * The caller passes the whole address. A relative value is resolved against the Retrofit base
     * URL, and an absolute one replaces it.
     */
    @GET
    suspend fun getFooterData(@Url url: String): Response<BaseModel<List<BasketFooterResponse>>>

}
