package com.evmerel.shared.domain.widgetlist.widget

/**
 * A brand of the liked-brands widget; its redirect opens the brand's listing.
 */
data class LikedBrand(
    val brandID: String,
    val itemName: String,
    val logo: String,
    val cover: String,
    val code: String,
    val seoFriendlyURl: String,
    val productCount: String
) : WidgetItem() {
    val brandCoverLogoUrl: String get() = cover
    val brandLogoUrl: String get() = logo
    val brandName: String get() = itemName
}
