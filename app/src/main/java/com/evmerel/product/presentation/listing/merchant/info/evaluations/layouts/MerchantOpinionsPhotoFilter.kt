/*
 * Shows a horizontal strip of opinion photos under a heading that includes a count. The public
 * entry wraps the private section in a full-width background column, and the section builds a
 * header row, a scrollable row of thumbnails and a bottom divider. Each thumbnail loads its
 * picture through Coil from the item's imagesPath and passes its list position back through the
 * caller's click callback. The count in the heading comes from the caller, not from the list size,
 * so the two can differ.
 */
package com.evmerel.product.presentation.listing.merchant.info.evaluations.layouts

import android.content.Context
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
import com.evmerel.product.domain.listing.merchant.info.evaluations.MerchantOpinionAndImage
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.bottomBorder

/**
 * The click callback receives the item's position in list, so the caller can map it back to its
 * own data.
 */
@Composable
fun MerchantOpinionsPhotoFilter(
    list: List<MerchantOpinionAndImage>?,
    onPhotoItemClicked: (index: Int) -> Unit,
    count: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(top = 16.dp)
    ) {
        // list, the callback and count are passed through unchanged.
        OpinionsWithPhoto(list, onPhotoItemClicked, count)
    }
}

@Composable
private fun OpinionsWithPhoto(
    list: List<MerchantOpinionAndImage>?,
    onPhotoItemClicked: (index: Int) -> Unit,
    count: Int
) {
    // The automation tag covers the whole section, header, thumbnail row and divider, for UI
    // tests.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .bottomBorder(
                thickness = 0.5.dp,
                color = EvmerelComponent.borderDefaultColors.divider
            )
            .automationTag("merchant-opinions-screen-container")
    ) {
        Row(verticalAlignment = Alignment.Top) {
            Text(
                text = "Fotoğraflı Yorumlar",
                modifier = Modifier.padding(start = 16.dp),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.h6
            )
            // Shows count in parentheses right after the title, for example " (12)" for count 12.
            Text(
                text = " ($count)",
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        LazyRow(
            contentPadding = PaddingValues(start = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // A null list leaves the row empty while the header and count still show. Each element
            // becomes its own lazy item, and the index captured here is the one sent to
            // onPhotoItemClicked.
            list?.forEachIndexed { index, it ->
                item { PhotoItem(it, index) { onPhotoItemClicked(index) } }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Defaults index to -1 so that a caller without a position gets no per-item test tag.
 */
@Composable
private fun PhotoItem(
    image: MerchantOpinionAndImage?,
    index: Int = -1,
    onClick: () -> Unit
) {
    val context: Context = LocalContext.current
    // A null image or imagesPath still builds a request, and the placeholder drawable is set to
    // show while a load is pending.
    val imageRequest: ImageRequest =
        ImageRequest.Builder(context)
            .data(image?.imagesPath)
            .crossfade(true)
            .placeholder(R.drawable.image_placeholder)
            .build()
    AsyncImage(
        model = imageRequest,
        contentDescription = stringResource(com.evmerel.product.presentation.R.string.text_photo_opinions),
        modifier = Modifier
            .then(
                if (index >= 0) {
                    // Only non-negative indexes get a per-item tag; from the row above,
                    // forEachIndexed always supplies 0 or more.
                    Modifier.automationTag(
                        EvmerelProductTestTags.MerchantOpinions.opinionItem(index)
                    )
                } else {
                    Modifier
                }
            )
            .clickable(onClick = onClick)
            .size(72.dp, 100.dp)
            .aspectRatio(0.71428573f),
        contentScale = ContentScale.Crop,
    )
}
