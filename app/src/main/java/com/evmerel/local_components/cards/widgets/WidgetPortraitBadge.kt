/*
 * Holds up to six optional styled badges and a photo badge given only as a string, with every slot
 * defaulting to null.
 */
package com.evmerel.local_components.cards.widgets

data class WidgetPortraitBadge(
    val firstBadge: WidgetPortraitBadgeData? = null,
    val secondBadge: WidgetPortraitBadgeData? = null,
    val badgeInfo: WidgetPortraitBadgeData? = null,
    val thirdBadge: WidgetPortraitBadgeData? = null,
    val photoBadge: String? = null,
    val firstCampaignBadge: WidgetPortraitBadgeData? = null,
    val lastCampaignBadge: WidgetPortraitBadgeData? = null
)
