/*
 * Forwards basket, checkout, favorites, coupon, Hopi, delivery-slot, order and MasterPass calls to
 * the injected BasketService and returns whatever toFlow makes of each service result. Apart from
 * the service reference it keeps no state, so callers may invoke these methods in any order.
 */
package com.evmerel.now.basket.data.repository

import com.evmerel.now.basket.data.model.ProductIdRequestDto
import com.evmerel.now.basket.data.model.basket.request.CheckoutNowRequestDto
import com.evmerel.now.basket.data.model.basket.request.MasterPassConfigRequest
import com.evmerel.now.basket.data.model.basket.request.MasterPassInstallmentRequestDto
import com.evmerel.now.basket.data.model.basket.request.SlotSelectRequestDto
import com.evmerel.now.basket.data.service.BasketService
import com.evmerel.now.core.ext.toFlow
import javax.inject.Inject

/**
 * The service arrives through constructor injection, so the class adds no setup of its own.
 */
class BasketRepository @Inject constructor(
    private val basketService: BasketService
) {
    /**
     * A null order code is not checked here and reaches the service as null, like every nullable
     * argument in this class.
     */
    suspend fun checkMasterpassPayment(orderCode: String?) =
        basketService.checkMasterpassPayment(orderCode).toFlow()

    suspend fun addProductToNowFavoriteList(productID: Int) =
        basketService.addProductToNowFavoriteList(productID).toFlow()

    /**
     * Unlike the add call, the product id comes wrapped in a ProductIdRequestDto and goes to
     * deleteProductFromFavoriteList unchanged.
     */
    suspend fun deleteProductFromNowFavoriteList(productID: ProductIdRequestDto?) =
        basketService.deleteProductFromFavoriteList(productID).toFlow()

    suspend fun getBasket() = basketService.getBasket().toFlow()

    suspend fun removeGiftPackage() = basketService.removeGiftPackage().toFlow()

    suspend fun addCouponCodeToCart(couponCode: String?) =
        basketService.addCouponCodeToCart(couponCode).toFlow()

    suspend fun removeCouponFromBasket() = basketService.removeCouponFromBasket().toFlow()

    suspend fun removeFromCart(variantId: String?) = basketService.removeFromCart(variantId).toFlow()

    /**
     * Named arguments tie each value to its service parameter, so reordering the parameters here
     * cannot swap variantId and pickupLocationId.
     */
    suspend fun updateBasket(
        variantId: String?,
        quantity: Int,
        pickupLocationId: String?
    ) = basketService.updateBasket(
        variantId = variantId,
        quantity = quantity,
        pickupLocationId = pickupLocationId
    ).toFlow()

    suspend fun getHopiOffer(hopiCode: String?) = basketService.getHopiOffer(hopiCode).toFlow()

    /**
     * These arguments are passed by position, so their order must match the service's birdId,
     * amount, couponCode parameters.
     */
    suspend fun updateHopiInfo(
        birdId: String?,
        amount: Double,
        couponCode: String?
    ) = basketService.updateHopiInfo(
        birdId,
        amount,
        couponCode
    ).toFlow()

    suspend fun setScheduledDeliveryInfo(slotSelectRequestDto: SlotSelectRequestDto?) =
        basketService.setScheduledDeliveryInfo(slotSelectRequestDto).toFlow()

    suspend fun getDeliverySlotStates() =
        basketService.getDeliverySlotStates().toFlow()

    suspend fun getCheckout(checkoutNowRequestDto: CheckoutNowRequestDto?) =
        basketService.getCheckout(checkoutNowRequestDto).toFlow()

    suspend fun getOrderReceived(email: String?, orderCode: String?) =
        basketService.getOrderReceived(email, orderCode).toFlow()

    suspend fun getCarrierLocation(orderId: Long) =
        basketService.getCarrierLocation(orderId = orderId).toFlow()

    suspend fun getPaymentMethodsList() = basketService.getPaymentMethodsList().toFlow()

    /**
     * Only the phone is taken from callers and wrapped into a MasterPassConfigRequest here, so a
     * null phone still yields a request object.
     */
    suspend fun getMasterPassConfig(customerPhone: String?) =
        basketService.getMasterPassConfig(masterPassConfigRequest = MasterPassConfigRequest(customerPhone)).toFlow()

    suspend fun getWebContent(friendlyUri: String?) = basketService.getWebContent(friendlyUri).toFlow()

    /**
     * All four values are passed by position, so their order must stay aligned with the service
     * signature.
     */
    suspend fun getMasterPassInstallmentOptions(
        isPickup: Boolean,
        sameDayShippingSlot: Int,
        sameDayShipping: Boolean,
        body: MasterPassInstallmentRequestDto?
    ) = basketService.getMasterPassInstallmentOptions(
        isPickup,
        sameDayShippingSlot,
        sameDayShipping,
        body
    ).toFlow()
}
