/*
 * Carries an order's price breakdown with its pay-at-door, cargo and campaign details; every field
 * is nullable, so any value may be absent.
 */
package com.evmerel.profile.domain.myorders.model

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
    val totalAmount: Double?
)
