/*
 * Holds per-product analytics fields that Gson reads from a basket response, binding each property
 * to a JSON key through @SerializedName. Most keys accept two spellings that differ only in the
 * case of the first letter. The value spelling is also the key written when the object is
 * serialized.
 */
package com.evmerel.basket.data.basket.response.basket

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves it null. If both spellings of a key appear,
 * Gson keeps the value it reads last.
 */
data class ProductGtmModel(
    @SerializedName("cd_hediye_paketi") val isGiftPackage: Boolean?,
    @SerializedName(value = "Category", alternate = ["category"]) val category: String?,
    @SerializedName(value = "Variant", alternate = ["variant"]) val variant: String?,
    @SerializedName("Cd_item_vendor") val cdItemVendor: String?,
    @SerializedName("Cd_item_vendor_id") val cdItemVendorId: String?,
    @SerializedName("product_season") val productSeason: String?,
    @SerializedName(value = "Dimension54", alternate = ["dimension54"]) val dimension54: String?,
    @SerializedName(value = "Dimension55", alternate = ["dimension55"]) val dimension55: String?,
    @SerializedName(value = "Dimension61", alternate = ["dimension61"]) val dimension61: String?,
    @SerializedName(value = "Dimension62", alternate = ["dimension62"]) val dimension62: Int?,
    @SerializedName(value = "Dimension65", alternate = ["dimension65"]) val dimension65: String?,
    @SerializedName(value = "Dimension66", alternate = ["dimension66"]) val dimension66: String?,
    @SerializedName(value = "Dimension80", alternate = ["dimension80"]) val dimension80: String?,
    @SerializedName(value = "dimension64", alternate = ["Dimension64"]) val dimension64: String?,
    @SerializedName(value = "dimension56", alternate = ["Dimension56"]) val categories: String?,
    @SerializedName(value = "dimension67", alternate = ["Dimension67"]) val dimension67: String?,
    @SerializedName(value = "dimension60", alternate = ["Dimension60"]) val dimension60: Double?,
    @SerializedName(value = "dimension63", alternate = ["Dimension63"]) val dimension63: String?,
    @SerializedName(value = "dimension58", alternate = ["Dimension58"]) val dimension58: String?,
    @SerializedName(value = "dimension57", alternate = ["Dimension57"]) val dimension57: String?,
)
