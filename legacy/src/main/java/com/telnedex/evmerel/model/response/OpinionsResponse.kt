/*
 * Holds the opinions payload parsed by Gson: the opinions, pending, rejected and total counts,
 * likes from others, and an optional block of ordered but still unrated products.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class OpinionsResponse(
    @SerializedName("Opinions") val opinions: Opinions,
    @SerializedName("PendingCount") val pendingCount: Int,
    @SerializedName("RejectedCount") val rejectedCount: Int,
    @SerializedName("OpinionsCount") val opinionsCount: Int,
    @SerializedName("TotalLikedByOthers") val totalLikedByOthers: Int,
    @SerializedName("CustomerOrderedUnRatedProducts") val customerOrderedUnRatedProducts: CustomerOrderedUnRatedProducts?
)
