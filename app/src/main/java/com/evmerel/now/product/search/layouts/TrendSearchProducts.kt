/*
 * Shows a titled horizontal strip of product cards built from a nullable list. The title sits
 * above a lazy row with a fixed 16dp gap, and each non-null product gets one fixed-width card
 * keyed by its productId. A tap on a card's variants action passes that productId up through
 * onProductClick.
 */
package com.evmerel.now.product.search.layouts

import androidx.compose.foundation.layout.Arrangement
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
import com.evmerel.now.product.R

@Composable
fun TrendSearchProducts(
    list: List<ProductItem?>?,
    onProductClick: (String) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp start padding matches the row's content padding, so the title lines up with the
        // first card.
        Text(
            text = stringResource(R.string.text_title_most_searchs),
            modifier = Modifier.padding(start = 16.dp),
            color = EvmerelColors.dark_0d7,
            style = EvmerelTypography.h7
        )

        Spacer(Modifier.height(16.dp))

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 16.dp)
        ) {
            // A null list adds no items, so only the title and spacer appear.
            list?.forEach {
                // Null entries are skipped, and the loop moves on to the next element.
                val item = it ?: return@forEach
                // Keys must be unique, because the lazy row rejects a repeated key.
                item(key = item.productId) {
                    // The 140dp width minus the 12dp end padding leaves 128dp for the card and a
                    // 12dp gap before the next one.
                    Box(
                        modifier = Modifier
                            .width(140.dp)
                            .padding(end = 12.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        TrendSearchProductView(item = item, onProductClick = onProductClick)
                    }
                }
            }
        }
    }
}

@Composable
private fun TrendSearchProductView(
    item: ProductItem,
    onProductClick: (String) -> Unit
) {
    // Only the variants click forwards the productId to onProductClick.
    LocalComponents.cards.PortraitProductCard(
        product = item,
        showBenefits = true,
        onAddFavorite = {

        },
        onVariantsClick = {
            onProductClick.invoke(item.productId)
        }
    )
}
