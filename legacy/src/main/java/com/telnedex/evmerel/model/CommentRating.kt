package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson can use the no-arg constructor, and absent lists stay
 * empty.
 */
data class CommentRating(
    @SerializedName("TotalComments") var TotalComments: Int? = null,
    @SerializedName("TotalRating") var TotalRating: Int? = null,
    @SerializedName("TotalImageCount") var TotalImageCount: Int? = null,
    @SerializedName("AverageRating") var AverageRating: Double? = null,
    @SerializedName("ProductRatings") var ProductRatings: ArrayList<ProductRatings> = arrayListOf(),
    @SerializedName("ProductSurveys") var ProductSurveys: ArrayList<ProductSurveys> = arrayListOf()
)
