/*
 * Maps a rating summary from JSON, where Gson fills the capitalized constructor properties through
 * their SerializedName keys. The lower-case properties below have no backing fields and only
 * forward to those properties, so both names always show the same value. Lists default to empty,
 * while commentSearch defaults to null and has no alias.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class CommentRating(
    @SerializedName("TotalComments") var TotalComments: Int? = null,
    @SerializedName("TotalRating") var TotalRating: Int? = null,
    @SerializedName("TotalImageCount") var TotalImageCount: Int? = null,
    @SerializedName("AverageRating") var AverageRating: Double? = null,
    @SerializedName("ProductRatings") var ProductRatings: ArrayList<ProductRatings> = arrayListOf(),
    @SerializedName("ProductSurveys") var ProductSurveys: ArrayList<ProductSurveys> = arrayListOf(),
    @SerializedName("CommentSearch") var commentSearch: List<CommentSearch>? = null
) {
    // Lower-case names used by the screens; they read and write the same fields.
    var totalComments: Int?
        @JvmName("totalCommentsAlias") get() = TotalComments
        /**
         * The JvmName on both accessors is needed because otherwise the alias would compile to the
         * same getTotalComments and setTotalComments signatures as TotalComments and clash.
         */
        @JvmName("totalCommentsAlias") set(value) { TotalComments = value }
    var totalRating: Int?
        @JvmName("totalRatingAlias") get() = TotalRating
        @JvmName("totalRatingAlias") set(value) { TotalRating = value }
    var totalImageCount: Int?
        @JvmName("totalImageCountAlias") get() = TotalImageCount
        @JvmName("totalImageCountAlias") set(value) { TotalImageCount = value }
    var averageRating: Double?
        @JvmName("averageRatingAlias") get() = AverageRating
        @JvmName("averageRatingAlias") set(value) { AverageRating = value }
    /**
     * Reads return the same ArrayList instance, so adding items through productRatings changes
     * ProductRatings too.
     */
    var productRatings: ArrayList<ProductRatings>
        @JvmName("productRatingsAlias") get() = ProductRatings
        @JvmName("productRatingsAlias") set(value) { ProductRatings = value }
    var productSurveys: ArrayList<ProductSurveys>
        @JvmName("productSurveysAlias") get() = ProductSurveys
        @JvmName("productSurveysAlias") set(value) { ProductSurveys = value }
}
