/*
 * Describes one badge: its required text, variant and size, plus optional icons and colors.
 */
package com.evmerel.local_components.cards.widgets

import androidx.compose.ui.graphics.Color
import com.evmerel.components.items.badges.BadgeSizes
import com.evmerel.components.items.badges.BadgeVariant
import com.evmerel.components.uioptions.EvmerelIcons

/**
 * Background takes a list of colors rather than one; every optional field defaults to null, so
 * callers may pass just text, variant and size.
 */
data class WidgetPortraitBadgeData(
    val text: String,
    val badgeVariant: BadgeVariant,
    val badgeSizes: BadgeSizes,
    val startIcon: EvmerelIcons? = null,
    val endIcon: EvmerelIcons? = null,
    val backgroundColors: List<Color>? = null,
    val borderColor: Color? = null,
    val contentColor: Color? = null
)
