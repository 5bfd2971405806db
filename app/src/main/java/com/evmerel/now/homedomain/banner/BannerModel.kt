/*
 * Holds one banner's image, link, derived category id, title and one-based position.
 */
package com.evmerel.now.homedomain.banner

data class BannerModel(
    val imageUrl: String?,
    val categoryId: String?,
    val deepLink: String?,
    val title: String?,
    val position: Int,
    val promotionId: String,
)
