/*
 * Exposes basket operations to callers as Kotlin Flows. Every method except getMostBoughtItems
 * forwards its arguments unchanged to the injected BasketService and wraps the call's result with
 * toFlow. getMostBoughtItems instead turns a callback from the Insider SDK into a Flow. The class
 * holds no state of its own, so its methods can be called in any order, and the Singleton scope
 * shares one instance.
 */
package com.evmerel.basket.data.basket

import com.evmerel.basket.data.basket.checkout.OfflineStore
import com.evmerel.basket.data.basket.request.CountCartItemRequest
import com.evmerel.basket.data.basket.response.basket.AddCampaignToCartResponse
import com.evmerel.basket.data.basket.response.basket.AddedEarlierProduct
import com.evmerel.basket.data.basket.response.basket.BasketCounterItem
import com.evmerel.basket.data.basket.response.basket.BasketResponse
import com.evmerel.basket.data.basket.response.basket.TrendingProductResponse
import com.evmerel.basket.data.basket.response.payment.WebContentResponse
import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.google.gson.Gson
import com.useinsider.insider.Insider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Singleton
class BasketRepository @Inject constructor(
    private val basketService: BasketService
) {
    suspend fun getBasket() =
        basketService.getBasket().toFlow()


    suspend fun addCampaignCodeToCart(
        campaignCode: String?,
        isUserForced: Boolean?
    ) = basketService.addCampaignCodeToCart(campaignCode, isUserForced).toFlow()

    suspend fun removeCampaignFromBasket() =
        basketService.removeCampaignFromBasket().toFlow()


    /**
     * subVariantId and subMerchantId default to null, so a caller removing a plain item passes
     * only the variant and merchant ids.
     */
    suspend fun removeFromCart(
        variantId: String?, merchantId: String?, subVariantId: String? = null,
        subMerchantId: String? = null
    ): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
        basketService.removeFromCart(variantId, merchantId, subVariantId, subMerchantId).toFlow()

    /**
     * Quantity and isGift go to the service exactly as given; nothing here checks that quantity is
     * positive.
     */
    suspend fun updateBasket(
        variantId: String?, merchantId: String?, subVariantId: String? = null, subMerchantId: String? = null, quantity: Int,
        isGift: Boolean
    ) = basketService.updateBasket(variantId, merchantId, subVariantId, subMerchantId, quantity,isGift).toFlow()


    suspend fun getWebContent(friendlyUri: String?) =
        basketService.getWebContent(friendlyUri = friendlyUri).toFlow()

    suspend fun getStoreList() =
        basketService.getStoreList().toFlow()

    suspend fun getCountCarItemInAllCarts(
        items: CountCartItemRequest?
    ) = basketService.getCountCarItemInAllCarts(items).toFlow()

    suspend fun getAddedEarlierItems() =
        basketService.getAddedEarlierItems().toFlow()

    /**
     * The SDK is called with fixed arguments. Each result it delivers is turned into a string,
     * parsed by Gson into TrendingProductResponse, and offered with trySend. Because trySend's
     * result is ignored, a value the channel cannot accept is dropped without an error.
     */
    suspend fun getMostBoughtItems(): Flow<TrendingProductResponse?> = callbackFlow {
        Insider.Instance.getSmartRecommendation(1, "tr_TR", "TRY") {
            val data = Gson().fromJson(it.toString(), TrendingProductResponse::class.java)
            trySend(data)
        }
        // awaitClose has no cleanup block, so the flow stays open after the first result until its
        // collector cancels. A caller that needs only one list should limit collection, for
        // example with first().
        awaitClose()
    }

    /**
     * Sends the new and old variant and merchant ids in a single service call. The merchantID
     * parameter is passed on as merchantId.
     */
    suspend fun removeAndAddToCart(
        variantId: Int,
        quantity: Int,
        oldVariantId: Int,
        merchantID: String?,
        oldMerchantId: String?,
    ): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> {
        return basketService.removeAndAddToCart(
            variantId = variantId,
            quantity = quantity,
            oldVariantId = oldVariantId,
            merchantId = merchantID,
            oldMerchantId = oldMerchantId
        ).toFlow()
    }

    /**
     * Unlike removeFromCart, this method takes its ids as Int rather than String.
     */
    suspend fun removeFromDeletedCartItemList(
        variantId: Int,
        merchantId: Int,
    ) = basketService.removeFromDeletedCartItemList(
        variantId = variantId,
        merchantId = merchantId
    ).toFlow()

    suspend fun addMpCouponCodeToCart(
        couponCode: String?,
        isUserForced: Boolean?
    ) = basketService.addMpCouponCodeToCart(couponCode, isUserForced).toFlow()

    suspend fun removeMpCouponCodeToCart(
        couponCode: String?,
    ) = basketService.removeMpCouponCodeToCart(couponCode).toFlow()

}
