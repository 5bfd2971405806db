/*
 * One review-rating filter option with its DocCount, label and selection state; every field is
 * nullable.
 */
package com.evmerel.product.data.listing.filter

import com.google.gson.annotations.SerializedName

data class ReviewFilter(
    @SerializedName("Rating") val rating: Int?,
    @SerializedName("DocCount") val docCount: Int?,
    @SerializedName("Text") val text: String?,
    @SerializedName("IsSelected") val isSelected: Boolean?
)
