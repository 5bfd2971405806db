/*
 * Holds a basket's display state as one immutable value: amounts arrive as strings, most paired
 * with a pre-formatted twin, alongside flags, codes and nested lists of merchants, out-of-stock
 * items, coupons and applied campaigns. Every property is nullable and defaults to null, so a
 * partial instance can be built with named arguments and filled in later through copy.
 */
package com.evmerel.basket.domain

import com.evmerel.core.EvmerelModel

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * nested lists, so two baskets compare equal only when all these fields match.
 */
data class BasketUIModel(
    val subTotal: String? = null,
    val subTotalFormatted: String? = null,
    val cargoFormatted: String? = null,
    val campaignCargoPrice: String? = null,
    val campaignCargoPriceFormatted: String? = null,
    val hasFreeCargo: Boolean? = null,
    val hasGiftPack: Boolean? = null,
    val giftPackTotalFormatted: String? = null,
    val totalCampaignDiscount: String? = null,
    val campaignAppliedPrice: String? = null,
    val campaignAppliedPriceFormatted: String? = null,
    val bonusAmount: String? = null,
    val bonusAmountFormatted: String? = null,
    val giftCardAmount: String? = null,
    val giftCardAmountFormatted: String? = null,
    val bonusKey: String? = null,
    val couponCode: String? = null,
    val merchants: List<MerchantUIModel>? = null,
    val outOfStockItemList: List<BasketOutProductItemUIModel>? = null,
    val totalCampaignCouponHopiBonus: String? = null,
    val totalCampaignCouponHopiBonusFormatted: String? = null,
    val totalAmountToBePaid: String? = null,
    val totalAmountToBePaidFormatted: String? = null,
    val isHopiCampaign: Boolean? = null,
    val guid: String? = null,
    val bnpl: String? = null,
    val bnplHighlight: String? = null,
    val isOrderAvailableForClickAndCollect: Boolean? = null,
    val hopiInfo: HopiUIModel? = null,
    val userAllMpCoupons: List<UserAllMpCouponsUIModel>? = null,
    val allAppliedCampaign: List<AllAppliedCampaignUIModel>? = null,
    val bnplModel: BNPL? = null
) : EvmerelModel()
