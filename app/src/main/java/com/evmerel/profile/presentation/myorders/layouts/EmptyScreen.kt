/*
 * Draws the empty state of the my-orders list: a circled cart icon, a title picked by order
 * category, a fixed description and a full-width primary button that calls the given callback. All
 * colours come from EvmerelComponent, so they must be set before this screen composes, as the
 * preview does.
 */
package com.evmerel.profile.presentation.myorders.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.enums.OrderCategories
import com.evmerel.profile.presentation.R
import com.evmerel.ui.ext.automationTag

/**
 * The screen that will be visible when the
 * Category List is empty
 *
 * @param category order category type, selects the title text
 * @param startShopping called when the button is clicked
 */
@Composable
internal fun EmptyScreen(category: Int, startShopping: () -> Unit) {
    // Fills the whole screen with the default primary background, stacks items from the top and
    // centres them horizontally. The automation tag lets UI tests find this screen.
    Column(
        modifier = Modifier
            .automationTag("my-orders-empty-screen")
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order sets the geometry: the 48dp top padding sits outside the circle, the
        // circle background fills the 80dp box, and the inner 24dp padding leaves 80 - 2 × 24 =
        // 32dp for the cart glyph.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_CART3_MEDIUM.id),
            contentDescription = stringResource(id = R.string.my_orders_search_not_content_description),
            modifier = Modifier
                .padding(top = 48.dp)
                .size(80.dp)
                .background(
                    color = EvmerelComponent.accentBrandColors.primaryFaded,
                    shape = CircleShape
                )
                .padding(24.dp),
            tint = EvmerelComponent.accentBrandColors.primary
        )
        // Compares the category Int with each OrderCategories type value in turn. Any value that
        // matches none of them, unknown ones included, gets the generic empty title.
        Text(
            text = when (category) {
                OrderCategories.NOT_COMPLETE.type -> stringResource(id = R.string.my_orders_continue_order_not_found)
                OrderCategories.REFUND.type -> stringResource(id = R.string.my_orders_refund_order_not_found)
                OrderCategories.CANCEL.type -> stringResource(id = R.string.my_orders_cancel_order_not_found)
                else -> stringResource(id = R.string.my_orders_empty_order_title)
            },
            modifier = Modifier.padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp
            ),
            style = EvmerelTypography.h3.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textAlign = TextAlign.Center
            )
        )
        // Shows the same description for every category. Alignment is passed as its own parameter
        // here, while the title sets it inside its style copy.
        Text(
            text = stringResource(id = R.string.my_orders_empty_order_description),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp
            ),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
        )
        // The button stretches to the column width. Its content padding is MEDIUM on start, top
        // and end, and bottom keeps the PaddingValues default of zero.
        EvmerelButton.PrimaryButton(
            text = stringResource(id = R.string.my_orders_empty_order_button),
            contentPadding = PaddingValues(
                start = Dimensions.MEDIUM,
                top = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM
            ),
            onClick = { startShopping() },
            buttonWidth = EvmerelButtonWidth.MatchParent
        )
    }
}

@Preview
@Composable
private fun EmptyScreenPreview() {
    // Runs before EmptyScreen, which reads its colours from EvmerelComponent.
    ColorSet.setEvmerelColors()
    // Passes category 0 and a no-op callback. The title shown depends on whether 0 equals one of
    // the OrderCategories type values.
    EmptyScreen(0) {}
}
