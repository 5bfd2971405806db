package com.evmerel.basket.domain.model.basket

import com.evmerel.basket.domain.BasketProductItemUIModel
import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.model.payment.BasketGVP
import com.evmerel.core.EvmerelModel

data class BasketCheckoutUIModel(
    val basketUIModel: BasketUIModel? = null,
    val defaultPayAtDoorCashCompanyName: String? = null,
    val payAtDoorPrice: String? = null,
    val giftCardCode: String? = null,
    val giftCardAmountFormatted: String? = null,
    val isCOD_Valid: Boolean? = null,
    val isHopiPaymentAllowed: Boolean? = null,
    val isGVPPaymentAllowed: Boolean? = null,
    val isUsingBlockedForGVP: Boolean? = null,
    val basketGVP: BasketGVP? = null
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
