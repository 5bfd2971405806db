/*
 * Shows a marigold tooltip popup holding a location message beside a close icon, laid out in one
 * row. Tapping the icon only invokes onClickClose, so hiding the tooltip is left to the caller.
 */
package com.evmerel.now.home.homepage.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.tooltip.TooltipPopup
import com.evmerel.components.items.tooltip.TooltipPopupPosition
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.home.R

/**
 * IntOffset is in pixels, so the 90 shift is not density-scaled. Background and border share one
 * color, so the border blends into the fill.
 */
@Composable
internal fun FarAwayTooltip(onClickClose: () -> Unit) = TooltipPopup(
    position = TooltipPopupPosition(offset = IntOffset(x = 0, y = 90), arrowPosition = 110f),
    backgroundColor = EvmerelColors.marigold,
    borderColor = EvmerelColors.marigold,
    borderCornerRadius = 25.dp,
    content = {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weights 5 and 1 split the row's width five to one between the text and the icon.
            Text(
                text = stringResource(id = R.string.tooltip_location_far_away_text),
                modifier = Modifier
                    .padding(start = 12.dp, top = 8.dp, end = 10.dp, bottom = 8.dp)
                    .weight(5f),
                style = EvmerelTypography.h6
            )
            // clickable follows padding and size in the chain, so only the 16dp icon box responds
            // to taps, not its padding.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
                contentDescription = stringResource(id = R.string.tooltip_location_close_icon_content_desc),
                modifier = Modifier
                    .padding(top = 8.dp, end = 12.dp)
                    .size(16.dp)
                    .clickable(onClick = { onClickClose() })
                    .weight(1f)
            )
        }
    },
)
