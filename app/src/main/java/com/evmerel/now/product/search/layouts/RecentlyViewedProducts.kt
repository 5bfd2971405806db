/*
 * Shows a titled horizontal row of recently viewed products. Each product is a tappable image card
 * with a trash button in its top-right corner. RecentlyViewedProducts goes through the list, skips
 * null entries and adds one lazy item per product, each built by RecentlyViewedProductView. Both
 * callbacks are passed straight through unchanged: tapping the card reports a click, and tapping
 * the trash area reports a removal. No state is held here, so the caller owns the list and must
 * supply an updated one after a removal.
 */
package com.evmerel.now.product.search.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.search.RecentlyViewedProduct

@Composable
internal fun RecentlyViewedProducts(
    list: List<RecentlyViewedProduct?>,
    removeRecentlyViewedProduct: (product: RecentlyViewedProduct?) -> Unit,
    recentlyViewedProductClicked: (product: RecentlyViewedProduct?) -> Unit,
) {

    Column {

        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = stringResource(id = R.string.text_title_recently_viewed),
            style = EvmerelTypography.h7,
            color = EvmerelColors.dark
        )

        Spacer(Modifier.height(16.dp))

        LazyRow(
            Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 16.dp
            )
        ) {

            // Each product is registered as an item inside the LazyRow builder. The return@forEach
            // only skips the current null element, not the rest of the list.
            list.forEach { product ->

                if(product == null) return@forEach
                // Keying by itemGroupId keeps each item's state with its product when others are
                // removed. LazyRow rejects duplicate keys, so two products sharing an itemGroupId
                // would fail at runtime.
                val key = product.itemGroupId

                item(key = key) {

                    // The background comes before the padding, so the 12dp end gap between cards
                    // is also painted white.
                    Box(
                        modifier = Modifier
                            .background(EvmerelColors.white)
                            .padding(end = 12.dp)
                    ) {

                        RecentlyViewedProductView(
                            product = product,
                            removeRecentlyViewedProduct,
                            recentlyViewedProductClicked
                        )
                    }
                }
            }
        }
    }
}

@Composable
internal fun RecentlyViewedProductView(
    product: RecentlyViewedProduct,
    removeRecentlyViewedProduct: (product: RecentlyViewedProduct?) -> Unit,
    recentlyViewedProductClicked: (product: RecentlyViewedProduct?) -> Unit
) {

    // This clickable covers the whole card. The trash Column inside it has its own clickable and
    // is drawn on top, so taps inside its 44dp area report a removal rather than a card click.
    Box(
        modifier = Modifier.clickable {
            recentlyViewedProductClicked(product)
        },
        contentAlignment = Alignment.TopStart
    ) {

        // The shimmer brush shows behind the image while it loads. Only the width is fixed, at
        // 220dp, and the height is left to the image content.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(product.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = product.name,
            modifier = Modifier
                .background(brush = ShimmerBrush())
                .width(220.dp),
            contentScale = ContentScale.Crop,
        )

        // The 44dp box gives the 24dp trash icon a larger touch target and centres the icon within
        // it.
        Column(
            modifier = Modifier
                .size(44.dp)
                .align(Alignment.TopEnd)
                .clickable { removeRecentlyViewedProduct(product) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Icon(
                painter = painterResource(EvmerelIcons.BI_TRASH_BOLD.id),
                contentDescription = stringResource(R.string.content_description_remove_recently_viewed_product),
                tint = EvmerelColors.darkest,
                modifier = Modifier.size(24.dp)
            )
        }
    }

}
