/*
 * Pairs a drawable resource id with a dimension resource id for size.
 */
package com.telnedex.evmerel.now.ui.profile.orderTrack

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

data class Indicator(
    @DrawableRes val drawable: Int,
    @DimenRes val size: Int
)
