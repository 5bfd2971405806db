/*
 * Basket UI models that copy the DTO fields, plus two enums that hold the backend's texts.
 */
package com.evmerel.basket.domain

data class BasketOutProductItemUIModel(
    val cartItemPictureUrl: String?
)

data class HopiUIModel(
    val availability: Boolean?,
    val reason: String?
)

/**
 * Only description and type default to null. The discount and its formatted text must be passed
 * in.
 */
data class AllAppliedCampaignUIModel(
    val campaignDescription: String? = null,
    val campaignDiscount: String?,
    val campaignDiscountFormatted: String?,
    val campaignType: String? = null
)

data class MerchantIdsModel(
    val merchantId: String?,
    val merchantName: String?
)

data class BNPL(
    val text: String?,
    val isAvailable: Boolean?,
    val reason: String?
)

/**
 * type holds the backend's BenefitType text for each case.
 */
enum class BenefitType(val type: String) {
    NONE(""),
    DIRECT_AMOUNT("DirectAmount"),
    PERCENTAGE("Percentage")
}

enum class Cargo(val text: String) {
    FREE("Ücretsiz")
}
