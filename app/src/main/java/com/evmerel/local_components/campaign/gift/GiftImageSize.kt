package com.evmerel.local_components.campaign.gift

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The size of the product images in the gift package row (GiftWrap). */
enum class GiftImageSize(val size: Dp) {
    SMALL(40.dp)
}
