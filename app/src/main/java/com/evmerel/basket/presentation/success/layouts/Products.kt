/*
 * Renders the products section of the order success screen: a heading, then either a loading
 * skeleton or one MerchantGroupedProducts block per product group. A null list means the groups
 * are not loaded yet and shows the skeleton. An empty list shows only the heading. The callbacks
 * and flags are passed unchanged to each group's block.
 */
package com.evmerel.basket.presentation.success.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evmerel.basket.domain.model.orderreceived.ProductGroup
import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.ui.ext.automationTag

/**
 * A null set is replaced with an empty set before it is passed down. Callers that omit
 * isHighlighted get false.
 */
@Composable
internal fun Products(
    list: List<ProductGroup>?,
    set: Set<String>?,
    onProductClick: (Long) -> Unit,
    onMerchantClick: (Long) -> Unit,
    onProductFavoriteClick: (Long) -> Unit,
    showFavorites: Boolean,
    isHighlighted: Boolean = false
) {
    // The automation tag gives UI tests a fixed handle on this section.
    Column(
        modifier = Modifier
            .automationTag("success-products-section")
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = Dimensions.LARGE_X),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.checkout_success_products),
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    bottom = 16.dp
                ),
            style = EvmerelTypography.h4.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
        // Product groups not loaded yet: show a placeholder
        if (list == null) ProductCardSkeleton()
        else {
            // Groups render in list order. The arguments after productGroup are positional, and
            // the product-favorite callback comes before the merchant callback here, unlike in
            // this function's own parameters. Reordering them would wire clicks to the wrong
            // handler.
            list.forEach { group ->
                MerchantGroupedProducts(
                    productGroup = group,
                    onProductClick,
                    onProductFavoriteClick,
                    onMerchantClick,
                    set.orEmpty(),
                    isHighlighted,
                    showFavorites
                )
            }
        }
    }
}
