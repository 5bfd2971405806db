/*
 * Pairs two benefit kinds with their type strings, visible only within this module.
 */
package com.evmerel.product.domain.listing.merchant.coupons

internal enum class BenefitType(val type: String) {
    DIRECT_AMOUNT("DirectAmount"),
    PERCENTAGE("Percentage")
}
