/*
 * Holds one option of a filter, linked to that filter by parentId.
 */
package com.evmerel.now.product.domain.listing.filter

data class SubFilter(
    val parentId: Int?,
    val id: Int?,
    var isChecked: Boolean?,
    val title: String?,
    val count: Int?
)
