/*
 * Draws a row of 140 by 180 dp picture tiles. It hands the title, button and list to the shared
 * CmsWidgetRow and supplies the tile as a trailing lambda of position and item. Apart from
 * building the tile, it only adapts the callbacks: clicks become positions, and each view report
 * gets the widget title added.
 */
package com.evmerel.local_components.cmswidget.widget2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.local_components.cmswidget.CmsWidgetRow
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography

/** One tile of a [CmsWidget2] row: a background image with an icon and a title. */
data class SimpleWidgetData(
    val backgroundUrl: String,
    val iconUrl: String?,
    val title: String,
) {
    /**
     * Reads title on every access, so the two names always give the same string.
     */
    val text: String get() = title
}

/**
 * A titled row of image tiles on an optional background colour, with a button under it. Each tile
 * reports itself to onItemViewed once, with the title, when it is first shown; a tile click
 * reports its position.
 */
@Composable
fun CmsWidget2(
    backgroundColor: Color?,
    title: String,
    items: List<SimpleWidgetData>,
    testTags: String,
    onItemClick: (Int) -> Unit,
    onButtonClick: () -> Unit,
    buttonText: String,
    onItemViewed: (SimpleWidgetData, String, Int) -> Unit,
) {
    // onItemShown receives the item and its position, and the wrapper adds this widget's title as
    // the middle argument of onItemViewed. A null backgroundColor adds no background, so whatever
    // lies behind the widget shows through; the test tag is applied either way.
    CmsWidgetRow(
        title = title,
        description = null,
        items = items,
        buttonText = buttonText,
        onButtonClick = onButtonClick,
        onItemShown = { item, position -> onItemViewed(item, title, position) },
        modifier = (if (backgroundColor != null) Modifier.background(backgroundColor) else Modifier).testTag(testTags),
    ) { position, item ->
        Box(
            modifier = Modifier.size(width = 140.dp, height = 180.dp).clickable { onItemClick(position) },
            contentAlignment = Alignment.BottomCenter
        ) {
            // Drawn first inside a bottom-centred Box, the cropped image fills the tile, and the
            // icon and title draw over its lower part.
            AsyncImage(
                model = item.backgroundUrl,
                contentDescription = item.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().height(180.dp)
            )
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.padding(Dimensions.SMALL)) {
                // The icon is skipped for a null or empty URL, leaving the title alone at the
                // bottom.
                if (!item.iconUrl.isNullOrEmpty()) {
                    AsyncImage(model = item.iconUrl, contentDescription = item.title, modifier = Modifier.size(40.dp))
                }
                Text(text = item.title, style = EvmerelTypography.p14)
            }
        }
    }
}
