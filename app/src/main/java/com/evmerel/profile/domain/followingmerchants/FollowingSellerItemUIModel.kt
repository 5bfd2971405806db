/*
 * Holds display data for one followed seller; every field is nullable, so code reading it must
 * handle any missing value.
 */
package com.evmerel.profile.domain.followingmerchants

data class FollowingSellerItemUIModel(
    val images: List<String?>?,
    val merchantId: Int?,
    val name: String?,
    val logo: String?,
    val coverPhoto: String?,
    val rate: Double?,
    val followerCount: Int?,
    val productCount: Int?,
    val productCommentCount: Int?
    )
