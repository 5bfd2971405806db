package com.evmerel.local_components.cards.product.basket.stickybutton.model

/**
 * The basket totals the sticky summary shows: sub-total, gift pack, cargo (free or campaign
 * priced), Hopi and gift card amounts, the campaigns applied and the seller coupons used.
 */
data class StickyBasketModel(
    val subTotalFormatted: String? = null,
    val hasGiftPack: Boolean? = null,
    val giftPackTotalFormatted: String? = null,
    val hasFreeCargo: Boolean? = null,
    val campaignAppliedPriceFormatted: String? = null,
    val campaignCargoPriceFormatted: String? = null,
    val cargoFormatted: String? = null,
    val totalCampaignCouponHopiBonus: String? = null,
    val totalCampaignCouponHopiBonusFormatted: String? = null,
    val bonusAmount: String? = null,
    val bonusAmountFormatted: String? = null,
    val giftCardAmount: String? = null,
    val giftCardAmountFormatted: String? = null,
    val allAppliedCampaign: List<AllAppliedCampaignModel?>? = null,
    val userAllMpCoupons: List<UserMpCouponsModel?>? = null,
) {
    /** The seller coupons of the basket (only the used ones are listed). */
    val userMpCoupons: List<UserMpCouponsModel?>?
        get() = userAllMpCoupons?.filter { it?.isUsed == true }
}

/** A campaign applied to the basket and the discount it gives. */
data class AllAppliedCampaignModel(
    val description: String? = null,
    val discount: String? = null,
    val discountFormatted: String? = null,
    val campaignType: String? = null,
)

/** A seller coupon of the user: its code, whether the basket uses it, seller and amount used. */
data class UserMpCouponsModel(
    val couponCode: String? = null,
    val isUsed: Boolean = false,
    val merchantName: String = "",
    val usedCouponAmountFormatted: String = "",
)
