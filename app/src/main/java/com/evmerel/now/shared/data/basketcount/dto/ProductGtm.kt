/*
 * Holds flat, nullable product attributes, mostly numbered dimension fields; since it has no
 * @SerializedName, any Gson mapping would match JSON keys to these exact property names.
 */
package com.evmerel.now.shared.data.basketcount.dto

data class ProductGtm(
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
    val variant: Int?,
    val category: String?,
    val dimension58: String?,
    val dimension57: String?,
    val dimension56: String?,
    val googleCategoryName: String?
)
