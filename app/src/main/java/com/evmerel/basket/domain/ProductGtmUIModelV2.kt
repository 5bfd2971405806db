/*
 * Holds product attributes as nullable fields: numbered dimensions plus category, variant, vendor,
 * season and a gift-package flag. It has no logic, so any field may be absent.
 */
package com.evmerel.basket.domain

/**
 * Types are mixed: dimension60 is Double, dimension62 is Int and isGiftPackage is Boolean, while
 * the rest are strings.
 */
data class ProductGtmUIModelV2(
    val dimension54: String?,
    val dimension65: String?,
    val dimension64: String?,
    val categories: String?,
    val dimension67: String?,
    val dimension55: String?,
    val dimension66: String?,
    val dimension61: String?,
    val dimension60: Double?,
    val dimension63: String?,
    val dimension62: Int?,
    val variant: String?,
    val category: String?,
    val dimension58: String?,
    val dimension57: String?,
    val itemVendor: String?,
    val itemVendorId: String?,
    val productSeason: String?,
    val isGiftPackage: Boolean?
)
