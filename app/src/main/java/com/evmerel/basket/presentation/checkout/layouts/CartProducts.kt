/*
 * Draws the checkout's product strip as one tappable block: a header row with the item count and
 * an arrow, then a horizontally scrolling row of product pictures. The count and the pictures come
 * from two separate inputs: cartCount fills the header text and groupedList supplies one picture
 * per entry, so the number shown is not derived from the list's size. The only output is
 * OnClickMyProducts, sent through onAction when the block is tapped.
 */
package com.evmerel.basket.presentation.checkout.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.basket.domain.BasketProductItemUIModel
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.safeClickable

/**
 * The products of the order on the checkout screen: a header with the number of items and a row
 * of the product pictures. A tap anywhere opens the product list sheet (OnClickMyProducts).
 */
@Composable
fun CartProducts(
    modifier: Modifier = Modifier,
    groupedList: List<BasketProductItemUIModel>,
    cartCount: Int,
    onAction: (CheckoutAction) -> Unit,
) {
    // The click modifier comes before padding, so the tap area includes the padded edge.
    // Background also comes before padding, so the padded edge is painted too. The caller's
    // modifier is applied first.
    Column(
        modifier = modifier
            .automationTag("checkout-cart-products")
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .safeClickable(showRipple = false) { onAction(CheckoutAction.OnClickMyProducts) }
            .padding(Dimensions.MEDIUM),
        verticalArrangement = Arrangement.spacedBy(Dimensions.SMALL),
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween places the count text at the start edge and the arrow at the end edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // cartCount fills the placeholder in the string resource. With a count of 3, the
            // header shows that string with 3 in its slot.
            TextPrimary(
                text = stringResource(R.string.checkout_cart_my_products, cartCount),
                style = EvmerelTypography.h5
            )
            // The arrow has no click handler of its own; a tap on it is handled by the Column's
            // click modifier.
            Icon(
                painter = painterResource(EvmerelIcons.BI_ARROW_FORWARD.id),
                contentDescription = "",
                modifier = Modifier.size(Dimensions.LARGE_X),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
        }
        // The scroll state is remembered, so the scroll position survives recomposition. Pictures
        // that overflow the width can be scrolled instead of being squeezed.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL)
        ) {
            // Each entry gets a fixed 56 by 84 dp picture cropped to fill its box. An empty list
            // leaves this row empty, but the header still shows.
            groupedList.forEach { product ->
                AsyncImage(
                    model = product.cartItemPictureUrl,
                    contentDescription = product.displayName,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(width = 56.dp, height = 84.dp)
                        .border(0.5.dp, EvmerelComponent.borderDefaultColors.primary)
                )
            }
        }
    }
}
