/*
 * Immutable filter group with an id, a label, a fast-filter flag and an optional Attribute list.
 */
package com.evmerel.now.product.domain.listing.models

data class Filter(
    val id: Int?,
    val displayName: String?,
    val showOnFastFilter: Boolean?,
    val attributes: List<Attribute>?
)
