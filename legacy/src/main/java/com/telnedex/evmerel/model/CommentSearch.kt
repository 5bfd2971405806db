package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/** One comment of a product's comment search. */
data class CommentSearch(
    @SerializedName("CommentType") var commentType: Int? = null,
    @SerializedName("RatingValue") var ratingValue: Float? = null,
    @SerializedName("CommentImages") var commentImages: List<String>? = null
)
