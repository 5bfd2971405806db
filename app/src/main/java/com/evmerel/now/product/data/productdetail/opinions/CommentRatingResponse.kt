package com.evmerel.now.product.data.productdetail.opinions

import com.google.gson.annotations.SerializedName

/**
 * Answer of mbProductOpinion/GetOpinionStatistics: totals, the count per star and the survey answers.
 */
data class CommentRatingResponse(
    @SerializedName("TotalComments")
    val totalComments: Int?,
    @SerializedName("TotalRating")
    val totalRating: Int?,
    @SerializedName("TotalImageCount")
    val totalImageCount: Int?,
    @SerializedName("AverageRating")
    val averageRating: Double?,
    @SerializedName("ProductRatings")
    val productRatings: List<ProductRatingsDto?>?,
    @SerializedName("ProductSurveys")
    val productSurveys: List<ProductSurveysDto?>?
)
