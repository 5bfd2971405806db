/*
 * Turns the coupon list from MyCouponsRepository into CouponUIModel objects for display. execute
 * hands the repository call to apiCall with a mapper that converts each coupon through the
 * Coupon.toUIModel extension below. The injected application context supplies the localized
 * strings. toUIModel builds one of two layouts. Totem coupons get a fixed name and tag, with
 * conditions taken from HTML agreement text. Other coupons get merchant names, a discount, a date
 * warning, status-driven flags and button text, and a built list of condition sentences.
 */
package com.evmerel.profile.domain.mycoupons

import android.content.Context
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.mycoupons.MyCouponsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.mycoupons.Coupon
import com.evmerel.profile.domain.R
import com.evmerel.session.utils.Utils
import com.evmerel.utils.TextUtils

class MyCouponsUseCase @Inject constructor(
    @ApplicationContext val context: Context,
    private val repository: MyCouponsRepository
) : FlowUseCase<MyCouponsUseCase.Params, MyCouponsUIModel>() {

    /**
     * A null response gives a model whose coupon list is null rather than empty.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<MyCouponsUIModel>> {
        // Null coupons stay null in the mapped list
        return apiCall(repository.getMyCoupons()) { response ->
            MyCouponsUIModel(response?.coupons?.map { coupon -> coupon?.toUIModel(context) })
        }
    }

    data class Params(val test: String)
}

fun Coupon.toUIModel(context: Context): CouponUIModel {
    // Totem coupons count as past when used or expired. Their button reads btn_text_using only
    // when used, and btn_text_sold_out otherwise, including when merely expired.
    return if (isTotemCoupon.getSafeFalse()) {
        CouponUIModel(
            couponID = couponId.getSafe(),
            merchantOrCouponName = "Totem",
            couponDesc = "Kart Kuponu",
            discount = "${couponAmountFormatted?.getSafe()} TL",
            expireDate = expireDateAsString.getSafe(),
            isPast = isTotemUsed.getSafeFalse() || isTotemExpired.getSafeFalse(),
            isUsed = isTotemUsed.getSafeFalse(),
            couponBtnText = context.getString(if (isTotemUsed.getSafeFalse()) R.string.btn_text_using else R.string.btn_text_sold_out),
            deeplinkUrl = friendlyUrlForMobile.getSafe(),
            tag = "Kart Kuponu",
            isTotem = isTotemCoupon.getSafeFalse(),
            // Agreement text split into its non-empty lines
            couponConditions = TextUtils.getTextFromHtml(totemCouponAgreementContent.getSafe())
                .split("\n")
                .filter { it.isNotEmpty() },
            definitionName = definitionName
        )
    } else {
        // Comma-separated merchant names
        var companyNames = ""
        // Merchants A, B and C build "A", then "A, B", then "A, B, C". A null or empty merchant
        // list leaves the string empty, and that empty string also reaches merchantOrCouponName
        // and the seller condition sentence.
        merchantIds?.forEachIndexed { index, merchantIds ->
            companyNames = if (index == 0) {
                merchantIds?.merchantName.getSafe()
            } else {
                "$companyNames, ${merchantIds?.merchantName.getSafe()}"
            }
        }
        // A benefitType of exactly "DirectAmount" with a formatted amount of 50 gives "50 TL
        // indirim". Any other type uses the percentage, so 10 gives "%10 indirim". isPast is true
        // for every status except Allocated, so Used and unrecognized statuses are both shown as
        // past.
        CouponUIModel(
            couponID = couponId.getSafe(),
            merchantOrCouponName = companyNames,
            couponDesc = definitionDescription.getSafe(),
            discount = if (benefitType == "DirectAmount") "${couponAmountFormatted.getSafe()} TL indirim" else "%$couponPercentage indirim",
            minLimit = "${minBasketAmountFormatted.getSafe()} TL",
            startDate = startDateAsString.getSafe(),
            expireDate = expireDateAsString.getSafe(),
            endDateWarning = TextUtils.couponExpiredDateString(
                context,
                couponExpireDate = expireDate,
                serverDate = serverDateTimeNow
            ),
            isPast = couponStatus != CouponStatus.Allocated.toString(),
            isUsed = couponStatus == CouponStatus.Used.toString(),
            productImgs = imageList?.map { it?.imageUrl.getSafe() },
            isDirectAmount = benefitType == "DirectAmount",
            target = when {
                // targetGroup is matched against the enum constants' toString text. A null or
                // unmatched value falls back to All.
                targetGroup == TargetGroup.FollowSeller.toString() -> TargetGroup.FollowSeller
                targetGroup == TargetGroup.ProductView.toString() -> TargetGroup.ProductView
                else -> TargetGroup.All
            },
            couponBtnText = when {
                // Only Allocated coupons offer the see-products button and only Used ones show
                // btn_text_using. Any other status, including null, shows btn_text_sold_out.
                couponStatus == CouponStatus.Allocated.toString() -> context.getString(R.string.see_products_upper_case)
                couponStatus == CouponStatus.Used.toString() -> context.getString(R.string.btn_text_using)
                else -> context.getString(R.string.btn_text_sold_out)
            },
            deeplinkUrl = friendlyUrlForMobile.getSafe(),
            tag = definitionTag.getSafe(),
            merchantSize = merchantIds?.size.getSafe(),
            couponConditions = arrayListOf(
                "${minBasketAmountFormatted.getSafe()} ve üzeri alışverişlerinde geçerlidir.",
                "${Utils.couponExpireDateWithHour(expireDate).getSafe()} tarihine kadar geçerlidir.",
                "ilk $maxCouponCount kullanımda geçerlidir.",
                "Maksimum indirim tutarı ${if (benefitType == "DirectAmount") "${couponAmountFormatted.getSafe()} TL " else "%$couponPercentage"} dir.",
                "$companyNames satıcısının ürünlerinde geçerlidir.",
                context.getString(if (isUsingWithCampaign == true) R.string.text_using_with_campaign else R.string.text_not_using_with_campaign),
                context.getString(if (isUsingWithCoupon == true) R.string.text_using_with_coupon else R.string.text_not_using_with_coupon)
            ),
            definitionName = definitionName
        )
    }
}
