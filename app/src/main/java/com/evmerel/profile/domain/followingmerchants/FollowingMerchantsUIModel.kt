/*
 * Holds one page of followed merchants with its paging fields, and maps a FollowingMerchantItem to
 * a FollowingSellerItemUIModel.
 */
package com.evmerel.profile.domain.followingmerchants

import com.evmerel.core.EvmerelModel
import com.evmerel.followingmerchants.FollowingMerchantItem

data class FollowingMerchantsUIModel(
    val index: Int?,
    val from: Int?,
    val to: Int?,
    val count: Int?,
    val pages: Int?,
    val hasPrevious: Boolean?,
    val hasNext: Boolean?,
    val items: List<FollowingSellerItemUIModel>?
) : EvmerelModel()

/**
 * A top-level function that takes the item as a parameter, unlike the ShopStock.toUIModel
 * extension, and copies each field unchanged.
 */
fun toUIModel(item: FollowingMerchantItem) = FollowingSellerItemUIModel(
    images = item.images,
    merchantId = item.merchantId,
    name = item.name,
    logo = item.logo,
    coverPhoto = item.coverPhoto,
    rate = item.rate,
    followerCount = item.followerCount,
    productCount = item.productCount,
    productCommentCount = item.productCommentCount
)
