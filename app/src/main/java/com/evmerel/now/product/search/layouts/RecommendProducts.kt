/*
 * Renders a title above a horizontally scrolling row of recommended product cards.
 * RecommendedProducts checks the nullable input, wraps each non-null product in a fixed-width slot
 * and passes it to RecommendedProductView, which draws a portrait card and reports only the
 * product's productId through the caller's click callback.
 */
package com.evmerel.now.product.search.layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.R

@Composable
internal fun RecommendedProducts(
    list: List<ProductItem?>?,
    onProductClicked: (productId: String) -> Unit
) {
    // The whole section, title included, is emitted only when this check passes; for a null or
    // empty list nothing is composed.
    if (list?.isNotEmpty().getSafeFalse()) {
        Column {
            Text(
                text = stringResource(id = R.string.text_title_recommended_products),
                modifier = Modifier.padding(start = 16.dp),
                color = EvmerelColors.dark_0d7,
                style = EvmerelTypography.h7
            )

            Spacer(modifier = Modifier.height(16.dp))

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(start = 16.dp)
            ) {
                // Each non-null entry becomes one lazy item, in list order.
                list?.forEach { item ->
                    // Null entries are skipped entirely instead of producing empty row items
                    item?.let {
                        // productId serves as the item key, so LazyRow requires it to be distinct
                        // across the list.
                        item(key = it.productId) {
                            // Padding is applied after the width, so each slot is 140dp wide, the
                            // card itself gets 128dp, and the remaining 12dp forms the gap to the
                            // next card.
                            Box(
                                modifier = Modifier
                                    .width(140.dp)
                                    .padding(end = 12.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                RecommendedProductView(
                                    item = it,
                                    onProductClicked = onProductClicked
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun RecommendedProductView(item: ProductItem, onProductClicked: (productId: String) -> Unit) {
    // The card always shows as not favorited, and tapping the favorite control does nothing.
    LocalComponents.cards.PortraitProductCard(
        item = item,
        isFavorite = false,
        showShippingIndicator = true,
        favoriteClick = {},
        onClick = {
            onProductClicked(item.productId)
        }
    )
}
