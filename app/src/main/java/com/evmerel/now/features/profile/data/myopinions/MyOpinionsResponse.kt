/*
 * Gson model of the user's opinions call: a page of opinions, the counts per status, and the
 * ordered products not yet rated.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so a missing key reads as null.
 */
data class MyOpinionsResponse(
  @SerializedName("Opinions")
  val opinions: Opinions?,
  @SerializedName("ApprovedCount")
  val approvedCount: Int?,
  @SerializedName("PendingCount")
  val pendingCount: Int?,
  @SerializedName("RejectedCount")
  val rejectedCount: Int?,
  @SerializedName("OpinionsCount")
  val opinionsCount: Int?,
  @SerializedName("TotalLikedByOthers")
  val totalLikedByOthers: Int?,
  @SerializedName("CustomerOrderedUnRatedProducts")
  val customerOrderedUnRatedProducts: CustomerOrderedUnRatedProducts?
)
