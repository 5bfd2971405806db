/*
 * One filter option with its parent group, checked state, label text and count.
 */
package com.evmerel.product.domain.listing.model

data class ProductAttribute(
    val id: String?,
    val parentId: Int?,
    val parentName: String?,
    val filterName: String?,
    val isChecked: Boolean?,
    val valueText: String?,
    val count: Int?
)
