/*
 * Draws a full-width green header bar for a product listing, with a back-arrow button pinned to
 * the start edge and a centered one-line title with an optional product-count subtitle.
 * ListingToolBar places both pieces in one Box, so the title column spans the full width over the
 * arrow rather than sitting beside it. The extra padding on long titles keeps them out from under
 * the button. The back callback is handed unchanged to the icon button.
 */
package com.evmerel.now.product.listing.listing.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.product.R

@Composable
fun ListingToolBar(
    title: String,
    productCount: Int,
    onBackNavigation: () -> Unit,
) {
    Box(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                // Lets test tags set anywhere inside this bar be read as resource ids by UI
                // automation tools.
                testTagsAsResourceId = true
            }
            .fillMaxWidth()
            .background(EvmerelColors.bnGreen)
    ) {
        // Box draws later children on top, so the title column is layered over this arrow.
        RightArrow(
            onBackNavigation = onBackNavigation
        )

        TitleSubTitle(
            title = title,
            productCount = productCount
        )
    }
}

@Composable
fun BoxScope.RightArrow(
    onBackNavigation: () -> Unit
) {

    // The 12dp vertical padding around the 26dp button makes this child 50dp tall. Because the
    // parent Box wraps its children, this sets the bar's minimum height.
    Box(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = 12.dp)
            .padding(start = 16.dp)
            .align(Alignment.CenterStart)
    ) {
        IconButton(onClick = {
            onBackNavigation()
        }, modifier = Modifier.size(26.dp)) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = null
            )
        }
    }

}

@Composable
fun BoxScope.TitleSubTitle(title: String, productCount: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth().align(Alignment.Center)
            .padding(vertical = 5.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Long titles are padded so they stay clear of the back button
        val startPadding = if (title.length > 25) 54 else 0
        // The test is strictly greater than 25. A 30-character title gets 54dp start and 16dp end
        // padding, while a 25-character one gets no padding at all.
        val endPadding = if (title.length > 25) 16 else 0
        Text(
            text = title,
            modifier = Modifier
                .automationTag("pageHeaderTxt")
                .fillMaxWidth().padding(start = startPadding.dp, end = endPadding.dp),
            color = EvmerelColors.darkest,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = EvmerelTypography.h18sp,
        )
        // A zero or negative count omits both the spacer and the subtitle, so the title alone is
        // centered vertically.
        if (productCount > 0) {
            Spacer(modifier = Modifier.height(2.dp))
            // The count is converted to text and passed as the format argument of the string
            // resource.
            val subTitle: String = stringResource(
                id = R.string.sub_title_product_count,
                productCount.toString()
            )
            Text(
                text = subTitle,
                modifier = Modifier
                    .automationTag("productCountTxt")
                    .fillMaxWidth(),
                color = EvmerelColors.darker,
                textAlign = TextAlign.Center,
                style = EvmerelTypography.p12
            )
        }
    }
}


@Preview
@Composable
private fun PreviewListingToolBar() {
    // The sample title is 20 characters, so it shows without padding, and the count of 194 makes
    // the subtitle appear.
    ListingToolBar(title = "Kadın Giyim Kadın Ka", productCount = 194, {})

}
