/*
 * Draws a clickable campaign row with a tag icon, the campaign title and a trailing area. When the
 * campaign has image URLs, the trailing area shows up to two circular thumbnails, a "+N" badge for
 * any extra images and a forward arrow. Otherwise it shows an info icon. The single `tag` argument
 * is passed to every child that sets an automation tag, so test identifiers for the row,
 * thumbnails and count badge all come from the same value. Two previews render the row with sample
 * data.
 */
package com.evmerel.local_components.productinfo.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.local.utils.isNotNull
import com.evmerel.local_components.productinfo.items.DetailCampaign

@Composable
fun CampaignView(
    item: DetailCampaign,
    onCampaignViewClicked: () -> Unit,
    tag: String = ""
) {
    // The click handler sits on the outer Row, so a tap anywhere on the row (icon, title or
    // trailing area) calls `onCampaignViewClicked`.
    Row(
        modifier = Modifier
            .clickable { onCampaignViewClicked() }
            .automationTag(TestTags.ProductInfo.campaign(tag)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            painter = painterResource(EvmerelIcons.BI_HAND_TAG_LIGHT.id),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )

        Spacer(modifier = Modifier.width(8.dp))

        // `weight(1f)` gives the title all the width left after the fixed-size items. This pushes
        // the trailing content to the end of the row.
        Text(
            text = item.title,
            color = EvmerelComponent.foregroundDefaultColors.primary,
            modifier = Modifier.weight(1f),
            style = EvmerelTypography.h6
        )

        // The thumbnail branch runs only when `imagesUrl` passes `isNotNull` and has at least one
        // entry. Any other case falls through to the info-icon branch.
        if (isNotNull(item.imagesUrl) && item.imagesUrl.isNotEmpty()) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // At most two thumbnails are shown; the rest is summarized as a count.
                item.imagesUrl.take(2).forEachIndexed { index, urlToRender ->
                    CircularShimmerImage(index + 1, urlToRender, tag = tag)
                }
                // The count covers the images that are not drawn as thumbnails. For example, 5
                // URLs give 5 - 2 = 3, shown as "+3". `coerceAtLeast(0)` turns the single-URL case
                // (1 - 2 = -1) into 0.
                val remaining = (item.imagesUrl.size - 2).coerceAtLeast(0)
                // No badge is drawn for one or two URLs, so `CircularImageCount` only ever
                // receives a positive count from here.
                if (remaining > 0) {
                    CircularImageCount(count = remaining, tag = tag)
                }

                // The gap before the arrow depends on the image count. Exactly one thumbnail gets
                // 18dp; two or more get 8dp. The 8dp gap follows either the second thumbnail or
                // the "+N" badge.
                if (item.imagesUrl.size == 1) {
                    Spacer(modifier = Modifier.width(18.dp))
                } else {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Icon(
                    painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD_LIGHT.id),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
            }
        } else {
            Spacer(modifier = Modifier.width(16.dp))

            // No `tint` is passed, so this icon uses the Material3 `Icon` default, the current
            // `LocalContentColor`, rather than the primary foreground color used by the other
            // icons.
            Icon(
                painter = painterResource(EvmerelIcons.BI_INFO_LIGHT.id),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun CampaignViewPreview_FiveImages() {
    // Sets up the Evmerel color set before the view reads EvmerelComponent colors.
    ColorSet.setEvmerelColors()
    val campaign = DetailCampaign(
        title = "Kampanya - 5 resim",
        imagesUrl = listOf(
            "https://example.com/1.jpg",
            "https://example.com/2.jpg"
        )
    )
    CampaignView(
        item = campaign,
        onCampaignViewClicked = {}
    )
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun CampaignViewPreview_TwoImages() {
    // This preview does not call `ColorSet.setEvmerelColors()` before rendering.
    val campaign = DetailCampaign(
        title = "Kampanya - 2 resim",
        imagesUrl = listOf(
            "https://example.com/1.jpg",
            "https://example.com/2.jpg"
        )
    )
    CampaignView(
        item = campaign,
        onCampaignViewClicked = {}
    )
}
