/*
 * Declares suspend Retrofit calls for checkout: fetching MasterPass configuration, viewing the
 * basket, and adding or removing a gift card by its number. Every call that works on the basket or
 * a gift card requires a non-null token header.
 */
package com.telnedex.evmerel.connection.factories

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.MasterPassConfig

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface KtCheckoutFactory {

    /**
     * Sent as a form-encoded POST body. Retrofit leaves a field with a null value out of the form,
     * so either identifier may be missing from the request.
     */
    @FormUrlEncoded
    @POST("mbcheckout/MasterPassConfig")
    suspend fun getMasterpassConfig(
        @Field("customerPhone") customerPhone: String?,
        @Field("customerid") customerID: String?
    ): Response<BaseModel<MasterPassConfig>>

    /**
     * Both headers are non-null, so token and EvmerelNow are always sent.
     */
    @GET("mbOrder/ViewCart")
    suspend fun getBasket(@Header("token") token: String, @Header("EvmerelNow") isEvmerelNow: Boolean): Response<BaseModel<Basket>>

    @FormUrlEncoded
    @POST("mbOrder/GiftCardBalance")
    suspend fun addGiftCard(@Header("token") token: String, @Field("GiftCardNo") giftCardCode: String): Response<BaseModel<String>>

    /**
     * Unlike addGiftCard, the card number goes in the query string of a GET rather than in a form
     * body.
     */
    @GET("mbOrder/GiftCardRemove")
    suspend fun removeGiftCard(@Header("token") token: String, @Query("GiftCardNo") giftCardCode: String): Response<BaseModel<String>>
}
