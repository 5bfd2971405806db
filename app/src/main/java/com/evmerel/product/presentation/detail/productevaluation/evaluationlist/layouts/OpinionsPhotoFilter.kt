/*
 * Renders the photo-reviews strip of a product's evaluation list: a header with a title and the
 * number of entries, then a horizontally scrolling row of image thumbnails. OpinionsPhotoFilter
 * adds the outer background and top padding, then passes the list and click callback straight to
 * OpinionsWithPhoto, which builds the header and the row. Each entry becomes a PhotoItem that
 * loads its image with Coil and reports its list position through onPhotoItemClicked. Callers
 * should therefore map that index back onto the same list they passed in. A null list still draws
 * the header but produces an empty row.
 */
package com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.detail.productevaluation.OpinionAndImage
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.bottomBorder

@Composable
fun OpinionsPhotoFilter(list: List<OpinionAndImage>?, onPhotoItemClicked: (index: Int) -> Unit) {
    Column(
        modifier = Modifier.automationTag("product-opinions-photo-filter")
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OpinionsWithPhoto(list, onPhotoItemClicked)
    }
}

@Composable
private fun OpinionsWithPhoto(list: List<OpinionAndImage>?, onPhotoItemClicked: (index: Int) -> Unit) {
    Column(
        modifier = Modifier.automationTag("product-opinions-filter-section")
            .fillMaxWidth()
            .bottomBorder(0.5.dp, EvmerelComponent.borderDefaultColors.divider),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Text(
                text = "Fotoğraflı Yorumlar",
                modifier = Modifier.padding(start = 16.dp),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h6
            )
            // The count follows the title in parentheses, so a list of 3 entries shows " (3)";
            // when list is null, getSafe receives null instead of a size.
            Text(
                " (${getSafe(list?.size)})",
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
        }
        Spacer(Modifier.height(8.dp))
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // Each entry becomes its own lazy item, so only visible thumbnails are composed. The
            // captured index is the entry's list position, so tapping the third thumbnail calls
            // onPhotoItemClicked(2).
            list?.forEachIndexed { index,it ->
                item {
                    PhotoItem(it, index) { onPhotoItemClicked(index) }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * A negative index, including the default of -1, leaves the image without a per-item automation
 * tag; non-negative indices get a tag built from that index.
 */
@Composable
private fun PhotoItem(image: OpinionAndImage?, index: Int = -1, onClick: () -> Unit) {
    val context = LocalContext.current
    // The placeholder drawable shows while imagesPath loads, and crossfade blends in the loaded
    // image once it arrives.
    val request = ImageRequest.Builder(context)
        .data(image?.imagesPath).crossfade(true).placeholder(R.drawable.image_placeholder).build()

    // ContentScale.Crop fills the 72 by 100 dp frame, trimming any part of the image that does not
    // match that shape.
    AsyncImage(

        modifier = Modifier.then(
            if (index >= 0)
                Modifier.automationTag(EvmerelProductTestTags.ProductOpinions.opinionItem(index))
            else Modifier
        )
            .clickable(onClick = onClick)
            .size(72.dp, 100.dp)
            .aspectRatio(1.5f / 2.1f),
        model = request,
        contentDescription = stringResource(id = com.evmerel.product.presentation.R.string.text_photo_opinions),
        contentScale = ContentScale.Crop
    )
}
