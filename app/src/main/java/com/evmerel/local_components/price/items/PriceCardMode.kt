/*
 * Names the eight layout variants a price card can be drawn in.
 */
package com.evmerel.local_components.price.items

internal enum class PriceCardMode {
    Gift,
    CampaignWithTopStrike,
    CampaignWithBestOffer,
    Campaign,
    InlineDiscount,
    StrikeOnly,
    StrikeOnlyTop,
    Normal
}
