package com.evmerel.product.domain.listing.merchant.coupons

import com.evmerel.product.data.listing.merchant.model.MerchantCouponResponse
import com.evmerel.product.data.listing.merchant.model.MerchantCouponsResponse

/** The merchant's follow-and-earn coupon: the one given for following the seller. */
internal fun MerchantCouponsResponse.getFollowTargetCoupon(): MerchantCouponResponse? =
    coupons?.firstOrNull { it?.targetGroup == CouponTargetType.FOLLOW_SELLER.type }

/**
 * The active coupons of the response. The product page (isDetail) lists every active coupon; the
 * merchant page leaves out the follow-and-earn coupon, which it shows with its follow button.
 */
internal fun getCoupons(response: MerchantCouponsResponse?, isDetail: Boolean): List<MerchantCoupon?>? =
    response?.coupons
        ?.filter { it?.status == null || it.status == CouponStatus.ACTIVE.status }
        ?.filter { isDetail || it?.targetGroup != CouponTargetType.FOLLOW_SELLER.type }
        ?.map { it?.toUiModel() }

/** "%20" for a percentage, "50 TL" for an amount off. */
internal fun MerchantCouponResponse.toUiModel(): MerchantCoupon {
    val amountText = amount?.let { if (it % 1.0 == 0.0) it.toLong().toString() else it.toString() }
    val discount = when (benefitType) {
        BenefitType.PERCENTAGE.type -> amountText?.let { "%$it" }
        else -> amountText?.let { "$it TL" }
    }
    return MerchantCoupon(
        couponDefinitionId = couponDefinitionId,
        prefix = prefix,
        discountText = discount,
        amount = amount,
        minBasketAmount = minBasketAmount,
        endDateAsString = endDateAsString,
        warningDays = warningDays,
        isUserAssigned = isUserAssigned,
        isFollowEarn = targetGroup == CouponTargetType.FOLLOW_SELLER.type,
        imageList = images?.map { MerchantCouponImage(it?.imageUrl) },
        detail = CouponDetail(title = title, discount = discount, termsOfUse = termsOfUse),
        merchants = merchants?.map { CouponMerchantInfo(it?.merchantName, it?.merchantId) },
    )

}
