/*
 * Draws a circular badge that shows a count as "+N" in the center, used by `CampaignView` for
 * images beyond its two thumbnails. The circle uses the secondary default background color, a thin
 * border (white unless another color is passed) and a faint black shadow. The text carries an
 * automation tag built from `tag`.
 */
package com.evmerel.local_components.productinfo.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

/**
 * `size` sets both the width and the height, so the badge is always a circle, 32dp by default.
 * `count` is shown as given; nothing here checks its range.
 */
@Composable
fun CircularImageCount(
    count: Int,
    size: Dp = 32.dp,
    borderColor: Color = Color.White,
    tag: String = ""
) {
    // Modifier order matters: `clip(CircleShape)` comes before `border` and `background`, so both
    // are drawn inside the circle. The shadow uses the same shape at 8% black.
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .border(0.5.dp, borderColor, CircleShape)
            .background(EvmerelComponent.backgroundDefaultColors.secondary)
            .shadow(
                elevation = 8.dp,
                shape = CircleShape,
                ambientColor = Color.Black.copy(alpha = 0.08f),
                spotColor = Color.Black.copy(alpha = 0.08f)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The `+` is prefixed directly to the number. For example, a count of 3 renders "+3".
        Text(
            text = "+$count",
            style = EvmerelTypography.p16,
            modifier = Modifier
                .align(Alignment.Center)
                .automationTag(TestTags.ProductInfo.campaignCount(tag)),
        )
    }
}
