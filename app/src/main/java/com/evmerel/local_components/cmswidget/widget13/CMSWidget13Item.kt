package com.evmerel.local_components.cmswidget.widget13

/**
 * The gift-card carousel widget: two heading lines, a description and the cards it pages through.
 */
data class CMSWidget13Item(
    val h1: String,
    val h2: String,
    val desc: String,
    val giftCards: List<GiftCardItem>,
)

/** One gift card of the carousel, with the merchant that sells it. */
data class GiftCardItem(
    val id: Int,
    val imgUrl: String,
    val giftDesc: String,
    val merchant: Widget13Merchant,
)

/** The merchant a gift card belongs to. */
data class Widget13Merchant(
    val id: String,
    val name: String,
)
