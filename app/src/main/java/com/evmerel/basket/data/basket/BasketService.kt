/*
 * Retrofit interface for the basket. It reads the cart, changes its lines, and applies and removes
 * coupon codes. It also looks up stores, item counts across carts and earlier deleted items. Every
 * call suspends and returns a NetworkResponse whose success side is a BaseResponse. Form-encoded
 * posts send each @Field as name=value text, so a Boolean goes out as true or false and an Int as
 * its digits. Retrofit leaves out a field whose value is null.
 */
package com.evmerel.basket.data.basket

import com.evmerel.basket.data.basket.checkout.OfflineStore
import com.evmerel.basket.data.basket.request.CountCartItemRequest
import com.evmerel.basket.data.basket.response.basket.AddCampaignToCartResponse
import com.evmerel.basket.data.basket.response.basket.AddedEarlierProduct
import com.evmerel.basket.data.basket.response.basket.BasketCounterItem
import com.evmerel.basket.data.basket.response.basket.BasketResponse
import com.evmerel.basket.data.basket.response.payment.WebContentResponse
import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BasketService {
    @GET("mbOrder/ViewCart")
    suspend fun getBasket(): NetworkResponse<BaseResponse<BasketResponse>, BaseError>

    /**
     * CouponCode and IsUserForced are both nullable. The answer is parsed as
     * AddCampaignToCartResponse, while the mp coupon call below returns Any.
     */
    @FormUrlEncoded
    @POST("mbOrder/AddCouponCodeToCart")
    suspend fun addCampaignCodeToCart(
        @Field("CouponCode") campaignCode: String?,
        @Field("IsUserForced") isUserForced: Boolean?
    ): NetworkResponse<BaseResponse<AddCampaignToCartResponse>, BaseError>

    @POST("mbOrder/RemoveCouponFromBasket")
    suspend fun removeCampaignFromBasket(): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * A cart line is identified by its variant and merchant ids and by its sub variant and sub
     * merchant ids, all sent as text.
     */
    @FormUrlEncoded
    @POST("mbOrder/RemoveFromCart")
    suspend fun removeFromCart(
        @Field("variantID") variantId: String?,
        @Field("merchantID") merchantId: String?,
        @Field("subVariantID") subVariantId: String?,
        @Field("subMerchantID") subMerchantId: String?
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * Takes the same four ids as removeFromCart, plus the new quantity and the gift flag. For
     * example, quantity 3 with isGift false is sent as quantity=3 and isGift=false.
     */
    @FormUrlEncoded
    @POST("mbOrder/UpdateCart")
    suspend fun updateBasket(
        @Field("variantID") variantId: String?,
        @Field("merchantID") merchantId: String?,
        @Field("subVariantID") subVariantId: String?,
        @Field("subMerchantID") subMerchantId: String?,
        @Field("quantity") quantity: Int,
        @Field("isGift") isGift: Boolean
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    @GET("mbContent/GetContentTemplate")
    suspend fun getWebContent(
        @Query("friendlyUri") friendlyUri: String?
    ): NetworkResponse<BaseResponse<WebContentResponse>, BaseError>

    @GET("mbLookup/GetOfflineStores")
    suspend fun getStoreList(): NetworkResponse<BaseResponse<List<OfflineStore?>>, BaseError>

    /**
     * Unlike the form calls, this posts CountCartItemRequest as the request body. The answer is a
     * list whose entries may be null.
     */
    @POST("mbOrder/GetCountCartItemInAllCarts")
    suspend fun getCountCarItemInAllCarts(
        @Body items: CountCartItemRequest?
    ): NetworkResponse<BaseResponse<List<BasketCounterItem?>>, BaseError>

    @GET("mbOrder/GetDeletedCartItemList")
    suspend fun getAddedEarlierItems(): NetworkResponse<BaseResponse<List<AddedEarlierProduct?>>, BaseError>

    /**
     * The new and old variant ids are Int here, while removeFromCart takes String ids, so callers
     * convert before calling.
     */
    @FormUrlEncoded
    @POST("mbOrder/RemoveAndAddToCart")
    suspend fun removeAndAddToCart(
        @Field("variantID") variantId: Int,
        @Field("quantity") quantity: Int,
        @Field("oldVariantID") oldVariantId: Int,
        @Field("merchantID") merchantId: String?,
        @Field("oldMerchantID") oldMerchantId: String?
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    /**
     * Both ids are Int here, including merchantID, which the other calls send as a String.
     */
    @FormUrlEncoded
    @POST("mbOrder/RemoveFromDeletedCartItemList")
    suspend fun removeFromDeletedCartItemList(
        @Field("variantID") variantId: Int,
        @Field("merchantID") merchantId: Int
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    @FormUrlEncoded
    @POST("mbOrder/AddMpCouponCodeToCart")
    suspend fun addMpCouponCodeToCart(
        @Field("CouponCode") couponCode: String?,
        @Field("IsUserForced") isUserForced: Boolean?
    ): NetworkResponse<BaseResponse<Any>, BaseError>

    @FormUrlEncoded
    @POST("mbOrder/RemoveMpCouponCodeFromCart")
    suspend fun removeMpCouponCodeToCart(
        @Field("CouponCode") couponCode: String?
    ): NetworkResponse<BaseResponse<Any>, BaseError>
}
