/*
 * Shows the empty state of the order search: a cart icon inside a circle, a title that quotes the
 * search text, a description, and a button that leads back to the order list. NotFoundScreen holds
 * no state of its own. The caller passes in the query and the callback, and the button only
 * forwards its click to that callback.
 */
package com.evmerel.profile.presentation.myorders.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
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
import com.evmerel.profile.presentation.R
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.Space

/**
 * searchText only feeds the title. onClickReturnOrders runs once for each press of the button.
 */
@Composable
fun NotFoundScreen(
    searchText: String,
    onClickReturnOrders: () -> Unit,
) {
    // The column fills the width but not the height, so its content stacks from the top and is
    // centered horizontally. The automation tag gives UI tests a handle on the screen.
    Column(
        modifier = Modifier
            .automationTag("my-orders-not-found-screen")
            .background(color = EvmerelComponent.backgroundDefaultColors.primary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The modifier order sets the layout. The 48dp top padding sits outside the circle. The
        // size gives an 80dp circle that the background fills. The inner 24dp padding then leaves
        // 80 − 2×24 = 32dp for the glyph.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_CART3_MEDIUM.id),
            contentDescription = stringResource(id = R.string.my_orders_search_not_content_description),
            modifier = Modifier
                .padding(
                    top = 48.dp
                )
                .size(
                    size = 80.dp
                )
                .background(
                    color = EvmerelComponent.accentBrandColors.primaryFaded,
                    shape = CircleShape
                )
                .padding(
                    all = 24.dp
                ),
            tint = EvmerelComponent.accentBrandColors.primary
        )

        // The query is wrapped in typographic quotes before it fills the string's placeholder, so
        // "abc" shows as “abc”. An empty query still shows the pair of quotes. Centering is set
        // through the copied style.
        Text(
            text = stringResource(id = R.string.my_orders_search_not_found_title, "“$searchText”"),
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

        // Here the centering is passed as its own parameter, while the color comes from the copied
        // style.
        Text(
            text = stringResource(id = R.string.my_orders_search_not_found_description),
            modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp
            ),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )

        // Adds the fixed vertical gap between the description and the button.
        Space(Dimensions.LARGE_X)

        // The button matches the parent width and keeps MEDIUM padding at the start and end of its
        // content.
        EvmerelButton.PrimaryButton(
            contentPadding = PaddingValues(
                start = Dimensions.MEDIUM,
                end = Dimensions.MEDIUM
            ),
            buttonTitle = stringResource(id = R.string.my_orders_search_not_found_button),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            onClick = { onClickReturnOrders() }
        )
    }
}

@Preview
@Composable
private fun NotFoundPreview() {
    // Runs before the screen so the preview draws with the Evmerel colors.
    ColorSet.setEvmerelColors()
    // The trailing empty lambda fills onClickReturnOrders, so pressing the button in the preview
    // does nothing.
    NotFoundScreen("Search Text") {}
}
