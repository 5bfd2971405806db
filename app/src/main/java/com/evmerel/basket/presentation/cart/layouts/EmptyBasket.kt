/*
 * Shows the basket's empty state: a full-width column with the default primary background, a top
 * spacer, then the shared Empty component with an icon, a title, an info text and a go-shopping
 * button. The button click is forwarded unchanged to the caller through onStartShopClick, so this
 * layout keeps no state of its own. A private preview function sets the color set first, then
 * renders this layout with a no-op click handler.
 */
package com.evmerel.basket.presentation.cart.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.empty.Empty
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet

@Composable
fun EmptyBasket(onStartShopClick: () -> Unit) {
    // Height wraps the content, while fillMaxWidth comes before background, so the primary color
    // spans the full width.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
    ) {
        // Top spacing above the empty state content
        Spacer(modifier = Modifier.padding(bottom = Dimensions.LARGE_3X))

        // Title and text share MEDIUM side insets, so their edges line up. The text's LARGE_X
        // bottom separates it from the button, and the button's LARGE_3X bottom matches the spacer
        // above. UI tests can find the block by the tag "basket-empty-state".
        Empty(
            icons = EvmerelIcons.BI_EMPTY_BASKET,
            title = stringResource(R.string.basket_empty_title),
            titleStyle = EvmerelTypography.h3,
            titlePadding = PaddingValues(
                start = Dimensions.MEDIUM,
                top = Dimensions.LARGE_X,
                end = Dimensions.MEDIUM
            ),
            text = stringResource(R.string.basket_empty_info),
            textStyle = EvmerelTypography.p16,
            textPadding = PaddingValues(
                start = Dimensions.MEDIUM,
                top = Dimensions.SMALL,
                end = Dimensions.MEDIUM,
                bottom = Dimensions.LARGE_X
            ),
            buttonText = stringResource(R.string.btn_text_order_list_go_shopping),
            onButtonClick = onStartShopClick,
            buttonPadding = PaddingValues(
                start = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM,
                bottom = Dimensions.LARGE_3X
            ),
            testTag = "basket-empty-state",
        )
    }
}

@Composable
private fun EmptyBasketPreview() {
    // Runs before EmptyBasket so the preview uses the Evmerel color set.
    ColorSet.setEvmerelColors()
    // The empty lambda means the button does nothing when tapped in the preview.
    EmptyBasket(onStartShopClick = {})
}
