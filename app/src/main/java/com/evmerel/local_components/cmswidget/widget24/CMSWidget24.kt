/*
 * Renders a layered promotional block: an optional background colour, then an optional cropped
 * background image, with titles, a row of image cards and a button on top. CMSWidget24Item
 * supplies all the content. The only state is a set of positions, remembered per items list, so
 * each card's impression is reported once, although its effect restarts whenever the card scrolls
 * back into view. Clicks and impressions leave through three callbacks, each with its own argument
 * order.
 */
package com.evmerel.local_components.cmswidget.widget24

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
import androidx.compose.runtime.remember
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

/** One image of a [CMSWidget24]: the image with its title and subtitle. */
data class Widget24Item(
    val subTitle: String,
    val imageUrl: String,
    val title: String,
)

/**
 * What a [CMSWidget24] shows: titles, a background image or colour (the mobile image wins when it
 * is set), a button and the images.
 */
data class CMSWidget24Item(
    val title: String,
    val subtitle: String,
    val backgroundColor: Color?,
    val backgroundImage: String?,
    val mobileBackgroundImage: String,
    val buttonText: String,
    val items: List<Widget24Item>,
)

/**
 * A row of images over a background image or colour, under two titles, with a button under it.
 * The button reports its text; an image click reports its position and title; each image reports
 * its title, position and image to onItemImpressed once, when it is first shown.
 */
@Composable
fun CMSWidget24(
    item: CMSWidget24Item,
    onButtonClick: (String) -> Unit,
    onItemClick: (Int, String) -> Unit,
    onItemImpressed: (String, Int, String) -> Unit,
) {
    /**
     * The colour modifier is added only for a non-null backgroundColor. Without it, and without an
     * image, the block is transparent.
     */
    Box(
        modifier = Modifier.fillMaxWidth()
            .then(if (item.backgroundColor != null) Modifier.background(item.backgroundColor) else Modifier)
    ) {
        // mobileBackgroundImage wins whenever it is non-empty; otherwise backgroundImage is used,
        // with null turned into an empty string. For example, an empty mobile image and a null
        // backgroundImage give an empty background, so no image is drawn and only the colour
        // shows, if there is one.
        val background = item.mobileBackgroundImage.ifEmpty { item.backgroundImage.orEmpty() }
        if (background.isNotEmpty()) {
            // matchParentSize sizes the image to the Box after the Column has set that size, so
            // the picture never makes the block taller. Because it is drawn first, it sits beneath
            // the texts and the row.
            AsyncImage(
                model = background,
                contentDescription = item.title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.matchParentSize()
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimensions.MEDIUM),
            verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            // title uses the smaller p14 style above the subtitle in h5, so the subtitle reads as
            // the heading.
            Text(text = item.title, style = EvmerelTypography.p14, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
            Text(text = item.subtitle, style = EvmerelTypography.h5, modifier = Modifier.padding(horizontal = Dimensions.MEDIUM))
            // Keyed on item.items, so a new list clears the set and its positions can be reported
            // again.
            val impressed = remember(item.items) { mutableSetOf<Int>() }
            LazyRow(
                contentPadding = PaddingValues(horizontal = Dimensions.MEDIUM),
                horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
            ) {
                itemsIndexed(item.items) { position, image ->
                    LaunchedEffect(image) { if (impressed.add(position)) onItemImpressed(image.title, position, image.imageUrl) }
                    // onItemClick gets position then title, while onItemImpressed above gets
                    // title, position and imageUrl. Keep the two orders apart when changing either
                    // one.
                    Column(modifier = Modifier.width(160.dp).clickable { onItemClick(position, image.title) }) {
                        AsyncImage(
                            model = image.imageUrl,
                            contentDescription = image.title,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.fillMaxWidth().height(200.dp)
                        )
                        Text(text = image.subTitle, style = EvmerelTypography.p14)
                    }
                }
            }
            // The handler receives item.buttonText, the same string that is shown on the button.
            EvmerelButton.SecondaryButton(
                text = item.buttonText,
                width = EvmerelButtonWidth.MatchParent,
                padding = PaddingValues(horizontal = Dimensions.MEDIUM),
                onClick = { onButtonClick(item.buttonText) }
            )
        }
    }
}
