package com.evmerel.basket.domain.model.basket

import com.evmerel.basket.domain.BasketProductItemUIModel
import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.model.payment.BasketGVP
import com.evmerel.core.EvmerelModel

data class BasketCheckoutUIModel(
    val basketUIModel: BasketUIModel?,
    val defaultPayAtDoorCashCompanyName: String?,
    val payAtDoorPrice: String?,
    val giftCardCode: String?,
    val giftCardAmountFormatted: String?,
    val isCOD_Valid: Boolean?,
    val isHopiPaymentAllowed: Boolean?,
    val isGVPPaymentAllowed: Boolean?,
    val isUsingBlockedForGVP: Boolean?,
    val basketGVP: BasketGVP?
) : EvmerelModel() {
    /** The whole basket is paid with Hopi. */
    @get:JvmName("getIsAllHopiPayment")
    val isAllHopiPayment: Boolean?
        get() = isHopiPaymentAllowed

    /** The whole basket is paid with the gift card. */
    @get:JvmName("getIsAllGiftPayment")
    val isAllGiftPayment: Boolean?
        get() = isGVPPaymentAllowed

    fun isAllHopiPayment(): Boolean = isHopiPaymentAllowed == true

    fun isAllGiftPayment(): Boolean = isGVPPaymentAllowed == true

    /** The basket's grouped items of every merchant, in basket order. */
    val groupedItemList: List<BasketProductItemUIModel>?
        get() = basketUIModel?.merchants?.flatMap { it.groupedItemList.orEmpty() }

    /** The basket may not be paid with a gift card. */
    fun isBlockedForGiftCardPayment(): Boolean = isUsingBlockedForGVP == true
}
