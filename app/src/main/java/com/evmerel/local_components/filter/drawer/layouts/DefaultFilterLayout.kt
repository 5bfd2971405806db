/*
 * Draws a navigation-style filter row: a one-line title with optional one-line subtext on the left
 * and a forward arrow on the right. The whole row reports taps through onItemClick and holds no
 * state. A blank title draws nothing, and a blank subText switches the row to a single-line layout
 * with larger vertical padding.
 */
package com.evmerel.local_components.filter.drawer.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.bottomBorder
import com.evmerel.components.utils.safe
import com.evmerel.local_components.filter.drawer.items.DefaultFilters

/**
 * index and tag build the row's automation tag; the arrow icon's tag uses tag alone.
 */
@Composable
fun DefaultFilterLayout(
    item: DefaultFilters,
    index: Int = 0,
    tag: String = "",
    onItemClick: () -> Unit
) {
    // An early return makes the row take no space at all, so callers can pass placeholder items
    // without an empty row showing.
    if (item.title.isBlank()) return
    // Because clickable comes after the horizontal padding, the 16dp side strips are outside the
    // tap area, while the bottom border is drawn on the full outer bounds.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .bottomBorder(
                color = EvmerelComponent.borderDefaultColors.divider,
                thickness = 0.5.dp,
                startIndent = 16.dp,
                endIndent = 0.dp
            )
            .padding(horizontal = 16.dp)
            .clickable { onItemClick.invoke() }
            .automationTag(TestTags.Filter.choiceRow(tag, index)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all width left after the 24dp icon, so long text
        // ellipsizes instead of pushing the arrow off. The padding keeps both layouts similar in
        // height: with no subtext the single title gets 21dp above and below (42dp in total), and
        // with subtext each side gets 11dp around two lines plus a 4dp spacer.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    vertical = if (item.subText.isNotBlank()) 11.dp else 21.dp
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = item.title,
                style = EvmerelTypography.h5,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // isNotBlank treats whitespace-only subtext as absent, matching the padding choice
            // above so the spacer and the larger padding never appear together.
            if (item.subText.isNotBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = item.subText,
                    style = EvmerelTypography.p12,
                    color = EvmerelComponent.foregroundDefaultColors.tertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // The title doubles as the icon's content description.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_ARROW_FORWARD.id),
            contentDescription = item.title.safe,
            modifier = Modifier
                .size(24.dp)
                .automationTag(TestTags.Filter.filterButton(tag)),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
    }
}
