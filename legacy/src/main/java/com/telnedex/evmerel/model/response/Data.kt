/*
 * Holds one customer opinion on a product, parsed by Gson from JSON whose keys are named in each
 * @SerializedName, with its images, survey answers, rating, vote count and status codes, plus a
 * combined color and size label.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Comment")
    val comment: String,
    @SerializedName("ProductName")
    val productName: String,
    @SerializedName("CreatedTime")
    val createdTime: String,
    @SerializedName("CustomerName")
    val customerName: String,
    @SerializedName("Id")
    val id: String,
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("MaskCustomerData")
    val maskCustomerData: Boolean,
    @SerializedName("OpinionImages")
    val opinionImages: List<OpinionImageResponse>,
    @SerializedName("OpinionStatus")
    val opinionStatus: Int,
    @SerializedName("OpinionSurveyAnswers")
    val opinionSurveyAnswers: List<OpinionSurveyResponse>,
    @SerializedName("ProductColor")
    val productColor: String,
    @SerializedName("ProductSize")
    val productSize: String,
    @SerializedName("ProductImageUrl")
    val ProductImageUrl: String,
    @SerializedName("Rating")
    val rating: Int,
    @SerializedName("VoteCount")
    val voteCount: Int,
    @SerializedName("Brand")
    val brand: String,
    @SerializedName("CreatedTimeStr")
    val createdTimeStr: String,
) {
    /**
     * Rebuilt on each read with no backing field, so Gson never writes it. For example, "Red" and
     * "M" give "Red / M".
     */
    val colorAndSize get() = "$productColor / $productSize"
}
