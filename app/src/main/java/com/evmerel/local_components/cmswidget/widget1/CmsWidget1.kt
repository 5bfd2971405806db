/*
 * Shows brand cards in a horizontally scrolling row, each a 160 dp wide column of cover image,
 * optional logo and name, between an optional heading and a full-width secondary button. The data
 * arrives as a ready list of SimpleWidgetWithLogoData. The composable keeps no state of its own
 * and reports only clicks, by list index or through the button callback, with no view reporting.
 */
package com.evmerel.local_components.cmswidget.widget1

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography

/** How tall the cover images of a [CmsWidget1] row are: CONTENT keeps each image's own ratio. */
enum class WidgetImageSize { CONTENT }

/** One brand of a [CmsWidget1] row: its cover image, name and logo. */
data class SimpleWidgetWithLogoData(
    val imgUrl: String,
    val text: String,
    val logoUrl: String?,
)

/**
 * A row of brand covers with their logos and names under an optional title, and a button under it.
 * A cover click reports its position.
 */
@Composable
fun CmsWidget1(
    title: String?,
    buttonText: String,
    items: List<SimpleWidgetWithLogoData>,
    itemSize: WidgetImageSize,
    testTags: String,
    onButtonClick: () -> Unit,
    onItemClick: (Int) -> Unit,
) {
    /**
     * testTags sits on the outer column, so a test finds the whole widget under that tag, title
     * and button included.
     */
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = Dimensions.MEDIUM).testTag(testTags),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
    ) {
        // Both null and empty titles drop the heading, so the row starts at the top of the column
        // with no empty gap.
        if (!title.isNullOrEmpty()) {
            Text(text = title, style = EvmerelTypography.h5, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
        }
        // The horizontal content padding matches the MEDIUM inset of the title and button, so the
        // first card lines up with them while cards still scroll out to the screen edge.
        LazyRow(
            contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            itemsIndexed(items) { position, item ->
                Column(
                    modifier = Modifier.width(160.dp).clickable { onItemClick(position) },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // With CONTENT, the image scales to the 160 dp card width and its height
                    // follows its own aspect ratio, so cards in one row can differ in height. Crop
                    // would instead cut the image to fill its bounds.
                    AsyncImage(
                        model = item.imgUrl,
                        contentDescription = item.text,
                        contentScale = if (itemSize == WidgetImageSize.CONTENT) ContentScale.FillWidth else ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // The logo is drawn only for a non-null, non-empty URL; otherwise the name
                    // follows the cover directly.
                    if (!item.logoUrl.isNullOrEmpty()) {
                        AsyncImage(model = item.logoUrl, contentDescription = item.text, modifier = Modifier.size(48.dp))
                    }
                    Text(text = item.text, style = EvmerelTypography.p14)
                }
            }
        }
        EvmerelButton.SecondaryButton(
            text = buttonText,
            width = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(horizontal = Dimensions.MEDIUM),
            onClick = onButtonClick
        )
    }
}
