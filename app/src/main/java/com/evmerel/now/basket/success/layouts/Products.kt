/*
 * Renders the products section of a checkout success screen: a heading, then a loading skeleton
 * while the list is null, or one card per distinct variant. Each card gets its item, a count taken
 * over the full list and a selected flag from a text match of the variant id against
 * selectedItems.
 */
package com.evmerel.now.basket.success.layouts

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

import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.domain.ext.getItemCount
import com.evmerel.now.basket.domain.model.orderreceived.OrderItem
import com.evmerel.now.core.ext.getSafeFalse

@Composable
fun Products(
    products: List<OrderItem?>?,
    selectedItems: String?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.now_checkout_success_products),
            modifier = Modifier.padding(start = 16.dp, end = 0.dp, bottom = 16.dp, top = 0.dp),
            style = EvmerelTypography.h4
        )

        // A null list shows the skeleton, while an empty list shows only the heading.
        if (products == null) {
            ProductCardSkeleton()
        } else {
            // One card per variant; the count comes from the full list
            for (item in products.distinctBy { it?.variantId }) {
                // distinctBy keeps the first element per variantId, and null elements share one
                // key, so at most one null is left to skip here.
                if (item != null) {
                    // Selection is a case-sensitive substring test, so variant 12 counts as
                    // selected when selectedItems is "123,45".
                    ProductCard(
                        item,
                        products.getItemCount(item),
                        selectedItems?.contains(item.variantId.toString(), false).getSafeFalse()
                    )
                }
            }
        }
    }
}
