/*
 * Holds one rating option; every field is nullable and only isSelected can change after
 * construction.
 */
package com.evmerel.product.domain.listing.filter

data class SubRateFilter(
    val rating : Int?,
    var isSelected : Boolean?,
    val text: String?,
    val docCount : Int?
)
