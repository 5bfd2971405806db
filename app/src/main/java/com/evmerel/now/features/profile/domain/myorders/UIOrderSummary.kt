/*
 * Holds an order's price breakdown for display, pairing some numeric amounts with String versions;
 * every field is nullable, so readers must handle missing values.
 */
package com.evmerel.now.features.profile.domain.myorders

/**
 * Data class equality compares all sixteen fields, so two summaries match only when every value
 * agrees.
 */
data class UIOrderSummary(
    val basketAmount: Double?,
    val giftPackageAmount: Double?,
    val giftCardAmount: Double?,
    val payAtDoorPrice: Double?,
    val isPayAtDoor: Boolean?,
    val cargoAmount: Double?,
    val isFreeCargo: Boolean?,
    val campaignTitle: String?,
    val campaignDiscountAmount: Double?,
    val hopiParacik: Double?,
    val totalAmount: Double?,
    val basketAmountString: String?,
    val campaignDiscountAmountString: String?,
    val hopiParacikString: String?,
    val cargoAmountString: String?,
    val giftPackageAmountString: String?
)
