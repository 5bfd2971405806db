/*
 * Shows a product's colour choices. ThumbnailList puts the selected colour's name above
 * ThumbnailRow when the name is not empty, and passes the row the list, the click callback and the
 * label. ThumbnailItem draws one 68 by 92dp image with a crossfade over a shimmer background. Its
 * border follows the thumb's isSelected flag, and a click reports the thumb's productId through
 * getSafe. Nothing here changes which thumb is selected; that comes from the list the caller
 * passes in.
 */
package com.evmerel.local_components.selection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.getSafe

/** The product's colour values: the selected colour's name over the thumbnails of each colour. */
@Composable
fun ThumbnailList(
    list: List<ThumbnailImage>,
    onThumbnailClick: (selectedPosition: Int) -> Unit,
    selectedColor: String,
    label: String = ""
) {
    Column(
        modifier = Modifier.automationTag(TestTags.Selection.productValue(label)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty name drops both the text and its 12dp spacer, so the thumbnails start at the
        // top of the column.
        if (selectedColor.isNotEmpty()) {
            Text(
                text = selectedColor,
                modifier = Modifier.padding(start = 16.dp),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h7
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        // The same label tags both the column and the row's contents, so test tags in both stay
        // tied to one selection block.
        ThumbnailRow(list, onThumbnailClick, label)
    }
}

/** One colour thumbnail; the selected one has the thicker, darker border. A click gives its product's id. */
@Composable
fun ThumbnailItem(
    thumb: ThumbnailImage,
    onClick: (Int) -> Unit,
    idx: Int,
    testTagSuffix: String = ""
) {
    // idx is used only to build the test tag; the click reports productId, not a position. The
    // shimmer background shows behind the image until it loads, and crossfade fades the image in
    // over it. The border is drawn over the image: 2dp in the primary colour when selected,
    // otherwise 1dp in the lighter colour.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(thumb.imageUrl)
            .crossfade(true)
            .build(),
        contentDescription = "",
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .automationTag(TestTags.Selection.thumbnailItem(testTagSuffix, idx))
            .border(
                if (thumb.isSelected) 2.dp else 1.dp,
                if (thumb.isSelected) EvmerelComponent.foregroundDefaultColors.primary else EvmerelColors.lighter,
                shape = RectangleShape
            )
            .clickable { onClick(thumb.productId.getSafe()) }
            .background(ShimmerBrush())
            .height(92.dp)
            .width(68.dp)
    )
}
