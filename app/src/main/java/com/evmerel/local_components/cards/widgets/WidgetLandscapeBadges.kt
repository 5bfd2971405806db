/*
 * Holds three optional badges for a landscape card, each absent when null.
 */
package com.evmerel.local_components.cards.widgets

data class WidgetLandscapeBadges(
    val badgeInfo: WidgetPortraitBadgeData? = null,
    val hahaCampaignBadge: WidgetPortraitBadgeData? = null,
    val photoBadge: WidgetPortraitBadgeData? = null
)
