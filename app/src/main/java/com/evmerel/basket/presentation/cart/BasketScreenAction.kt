/*
 * Declares every action the basket screen can emit as a UIAction value. Parameterless actions are
 * data objects, and actions that carry data are data classes whose fields hold only the ids,
 * codes, quantities or flags needed to handle them. Data classes give value equality and copy, so
 * two actions built from equal fields compare equal, except where a field's own equality differs.
 */
package com.evmerel.basket.presentation.cart

import com.evmerel.ui.state.UIAction

/**
 * Being sealed, every action is declared here, so a `when` over this type inside the
 * module can be exhaustive without an else branch.
 */
sealed interface BasketScreenAction : UIAction {
    /**
     * merchantId is a String here but a Long in the remove and quantity actions, so callers must
     * convert to the type each action declares.
     */
    data class OnClickUpdateProduct(
        val variantId: Int,
        val merchantId: String
    ) :
        BasketScreenAction

    data class RemoveMpCouponToCart(val couponCode: String) : BasketScreenAction

    data class GetBffService(val path: String) : BasketScreenAction
    data object SendAddedEarlierViewEvent : BasketScreenAction

    /**
     * isUserForced defaults to null, so it has three states (unset, true, false); a handler cannot
     * treat null as false unless it chooses to. OnClickAppliedHopi and OnClickApplyDiscount share
     * this pattern.
     */
    data class CheckMpCoupon(
        val couponCode: String,
        val isApplied: Boolean,
        val isUserForced: Boolean? = null
    ) : BasketScreenAction

    /**
     * Only productId is required; merchantId and barcode default to null when the click has no
     * such context.
     */
    data class OnClickSizeAndColor(
        val productId: Long,
        val merchantId: String? = null,
        val barcode: String? = null
    ) : BasketScreenAction

    /**
     * productId is a String here, while OnClickSizeAndColor and the favorite actions take a Long.
     */
    data class AddToCart(
        val variantId: Int,
        val merchantID: String,
        val productId: String,
    ) : BasketScreenAction

    data object DismissCouponLimitWarning : BasketScreenAction
    data class RemoveFromFavorite(val productId: Long) : BasketScreenAction
    data class AddToFavorite(val productId: Long) : BasketScreenAction
    data object SendMostBoughtViewEvent : BasketScreenAction
    data object DismissErrorCase : BasketScreenAction
    data object SendLastAbandonedCartEvent : BasketScreenAction
    /**
     * The payload is a mutable HashMap, so changing it after the action is created changes that
     * action's equals and hashCode results.
     */
    data class AddLetMeKnow(val map: HashMap<String, Any>) : BasketScreenAction
    data object ClearProductDetail : BasketScreenAction

    data object CheckHopi : BasketScreenAction

    data object OnClickHopiHHL : BasketScreenAction

    data class HopiWarning(val message: String) : BasketScreenAction

    data class DiscountSheetState(val isShown: Boolean) : BasketScreenAction

    data class OnClickAppliedHopi(
        val birdID: String,
        val amount: Double,
        val couponCode: String,
        val couponDesc: String,
        val isUserForced: Boolean? = null
    ) : BasketScreenAction

    data class OnClickApplyDiscount(
        val couponCode: String,
        val isUserForced: Boolean? = null
    ) : BasketScreenAction

    data class OnClickAddBasket(val productId: String, val barcode: String? = null) : BasketScreenAction

    data class OnClickSize(val productId: Long, val barcode: String) : BasketScreenAction

    data class OnShowAlert(val message: String) : BasketScreenAction

    /**
     * subVariantId and subMerchantId default to null when the line has no sub-item.
     */
    data class OnClickRemoveItem(
        val variantId: Int,
        val merchantId: Long,
        val subVariantId: Int? = null,
        val subMerchantId: Long? = null
    ) : BasketScreenAction

    /**
     * isDeletedCartItem defaults to false, so callers set it only when acting on a deleted cart
     * line.
     */
    data class OnClickRemoveItemAndAddFavorite(
        val productId: Int,
        val variantId: Int,
        val merchantId: Long,
        val subVariantId: Int? = null,
        val subMerchantId: Long? = null,
        val isDeletedCartItem: Boolean = false
    ) : BasketScreenAction

    /**
     * newQuantity and isGift have no defaults and follow defaulted parameters, so a caller that
     * omits subVariantId must pass them by name.
     */
    data class OnClickDecreaseItem(
        val variantId: String,
        val merchantId: Long,
        val subVariantId: String? = null,
        val subMerchantId: Long? = null,
        val newQuantity: Int,
        val isGift: Boolean
    ) : BasketScreenAction

    data class OnClickUpdateGiftItem(
        val variantId: String,
        val merchantId: Long,
        val newQuantity: Int,
        val isGift: Boolean
    ) : BasketScreenAction

    data class OnClickIncreaseItem(
        val variantId: String,
        val merchantId: Long,
        val newQuantity: Int,
        val isGift: Boolean
    ) : BasketScreenAction

    data class OnClickRemoveDeletedCartItem(
        val variantId: Int,
        val merchantId: Long
    ) : BasketScreenAction

    data object GetBasket : BasketScreenAction

    data object OnHopiCampaign : BasketScreenAction

    data class OnHopiTokenGenerate(val accessToken: String) : BasketScreenAction

    data object OnClickRemoveDiscount : BasketScreenAction

    data object OnClickRemoveHopi : BasketScreenAction

    data class OnClickApplyHopi(val hopiCode: String) : BasketScreenAction

    /**
     * Lambdas compare by reference, so two OnClickApprove instances built with separate lambdas
     * are never equal, even if the lambdas have identical code.
     */
    data class OnClickApprove(val process: () -> Unit) : BasketScreenAction

    data object HideLetMetKnowSuccessSheet : BasketScreenAction

    /**
     * Its fields mirror OnClickRemoveItem, but being a separate type lets a when branch tell a
     * swipe from a tap.
     */
    data class OnSwipeToDelete(
        val variantId: Int,
        val merchantId: Long,
        val subVariantId: Int? = null,
        val subMerchantId: Long? = null
    ) : BasketScreenAction

    data object GetMoreFavoritesList : BasketScreenAction

    data class OnClickWidget(val selection: Int) : BasketScreenAction

    /** The basket screen came (back) into view. */
    data object OnViewScreen : BasketScreenAction
}
