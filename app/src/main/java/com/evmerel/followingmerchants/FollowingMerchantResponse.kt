/*
 * Gson shapes of one page of the merchants the user follows. The paging fields (Index, From, To,
 * Count, Pages, HasPrevious, HasNext) wrap Items. Each item is a merchant with its logo, images,
 * rating and counts of followers, products and comments.
 */
package com.evmerel.followingmerchants

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, matching Gson, which leaves a key missing from the JSON as null.
 */
data class FollowingMerchantResponse(
    @SerializedName("Index") val index: Int?,
    @SerializedName("From") val from: Int?,
    @SerializedName("To") val to: Int?,
    @SerializedName("Count") val count: Int?,
    @SerializedName("Pages") val pages: Int?,
    @SerializedName("HasPrevious") val hasPrevious: Boolean?,
    @SerializedName("HasNext") val hasNext: Boolean?,
    @SerializedName("Items") val items: List<FollowingMerchantItem>?
)

data class FollowingMerchantItem(
    @SerializedName("Images") val images: List<String?>?,
    @SerializedName("MerchantId") val merchantId: Int?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Logo") val logo: String?,
    @SerializedName("CoverPhoto") val coverPhoto: String?,
    @SerializedName("Rate") val rate: Double?,
    @SerializedName("FollowerCount") val followerCount: Int?,
    @SerializedName("ProductCount") val productCount: Int?,
    @SerializedName("ProductCommentCount") val productCommentCount: Int?
)
