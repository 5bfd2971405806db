/*
 * Immutable holder of category, variant and numbered dimension values for one product; every field
 * is nullable, so any reader must handle missing values, and equality compares all seventeen
 * fields.
 */
package com.evmerel.now.shared.domain.basketcount.model

data class ProductGtmUIModel(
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
