package com.evmerel.product.data.detail.productevaluation.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of commentsummarizer: a short text summing up a product's comments.
 */
data class CommentSummaryResponse(
    @SerializedName("Summary")
    val summary: String?
)
