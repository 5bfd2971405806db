/*
 * Draws a compact product header for a bottom sheet: a fixed-size image on the left and, to its
 * right, title, description and price stacked in a column, with a close icon pinned to the
 * top-right corner. All values come from the caller, and tapping the icon only invokes onClose, so
 * hiding the sheet is up to the caller.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.productdetail.DetailPrice

@Composable
fun BottomSheetProductDetail(
    imageUrl: String?,
    description: String?,
    title: String?,
    price: DetailPrice?,
    onClose: () -> Unit
) {
    // Top alignment keeps the image and the text block flush at the top edge, even when a two-line
    // title makes the column taller than the image.
    Row (verticalAlignment = Alignment.Top) {
        // Crop fills the whole 64x88 dp box, and the shimmer background sits behind the image, so
        // it shows wherever no image has been drawn.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .crossfade(true)
                .build(),
            modifier = Modifier
                .background(brush = ShimmerBrush())
                .height(88.dp)
                .width(64.dp),
            contentScale = ContentScale.Crop,
            contentDescription = description
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The Box lets the close icon overlap the column's area instead of taking a slot in the
        // Row.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {

            // The 28 dp end padding keeps the text clear of the 18 dp close icon at TopEnd,
            // leaving a 10 dp gap.
            Column(
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(end = 28.dp)
            ) {
                // Up to two lines, then ellipsized, so long titles cannot push the price down
                // indefinitely.
                Text(
                    text = title.getSafe(),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h6,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = description.getSafe(),
                    color = EvmerelColors.darker,
                    style = EvmerelTypography.p12,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Spacer(modifier = Modifier.height(8.dp))
                // Price formatting, including a null price, is handled entirely by PriceLayout.
                PriceLayout(price)
            }
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_LIGHT.id),
                contentDescription = stringResource(id = R.string.content_description_close_button),
                modifier = Modifier
                    .clickable { onClose() }
                    .size(18.dp)
                    .align(Alignment.TopEnd)
            )
        }
    }
}
