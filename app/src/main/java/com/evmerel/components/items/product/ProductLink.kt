/*
 * Draws a product link row: a thin divider across the top, then a row holding an optional leading
 * icon, a title, an optional rating bar, an optional review count and an optional trailing icon,
 * with 16dp of space above and below the row. Each optional part is drawn only when its argument
 * is non-null. The three click callbacks must still be passed even when their icon or title tap is
 * not wanted. A private preview shows the row with every part filled in.
 */
package com.evmerel.components.items.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag

@Composable
fun ProductLink(
    startIcon: EvmerelIcons? = null,
    endIcon: EvmerelIcons? = null,
    rating: Float? = null,
    reviewCount: Int? = null,
    title: String,
    onEndIconClick: () -> Unit,
    onStartIconClick: () -> Unit,
    onTitleClick: () -> Unit
) {
    // The background is set before the padding, so the white fill also covers the 16dp side
    // padding, while the divider and the row are inset by it.
    Column(
        modifier = Modifier
             .background(EvmerelColors.white)
            .padding(
            start = 16.dp,
            end = 16.dp,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            thickness = 0.5.dp,
            color = EvmerelColors.light
        )

        Spacer(
            modifier = Modifier.height(16.dp)
        )

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 8dp gap sits inside this branch, so when there is no start icon the title starts
            // right at the padded edge.
            if (startIcon != null) {
                Icon(
                    painter = painterResource(startIcon.id),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable { onStartIconClick() }
                        .automationTag("start_icon"),
                )
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
            }

            // weight(1f) makes the title take all the width the other parts leave, which pushes
            // the rating, count and end icon to the right edge; the click target covers that whole
            // stretched area, not just the glyphs.
            Text(
                text = title,
                modifier = Modifier
                    .clickable { onTitleClick() }
                    .weight(1f)
                    .automationTag("campaign_title"),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )

            // This gap is always added, even when no rating, count or end icon follows the title.
            Spacer(
                modifier = Modifier.width(8.dp)
            )

            if (rating != null) {
                RatingBarProductCard(
                    rating,
                    startEndIconSize = Pair(16.dp, 16.dp),
                )
            }

            // The count is wrapped in parentheses, so reviewCount = 5 shows "(5)", with 4dp on
            // each side.
            if (reviewCount != null) {
                Text(
                    text = "($reviewCount)",
                    modifier = Modifier.padding(
                        start = 4.dp
                    ),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.p14
                )
                Spacer(
                    modifier = Modifier.width(4.dp)
                )
            }

            // The click target is the 18dp icon itself, since size is applied before clickable.
            if (endIcon != null) {
                Icon(
                    painter = painterResource(endIcon.id),
                    contentDescription = "",
                    modifier = Modifier
                        .size(18.dp)
                        .automationTag("end_icon")
                        .clickable { onEndIconClick() }
                )
            }
        }

        // Matches the 16dp space under the divider, so the row sits centred between the divider
        // and the bottom edge.
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}

@Composable
@Preview
private fun PreviewProductLink(){
    // Passes a value for every optional part so that all of them appear at once in the preview.
    ProductLink(
        startIcon = EvmerelIcons.BI_HAND_TAG_LIGHT,
        endIcon = EvmerelIcons.BI_ARROW_FORWARD,
        rating = 3.3f,
        reviewCount = 5,
        title = "Tüm Değerlendirmeler",
        onEndIconClick = {},
        onStartIconClick = {},
        onTitleClick = {}
    )
}
