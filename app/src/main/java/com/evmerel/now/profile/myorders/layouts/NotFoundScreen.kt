/*
 * Compose layout for an order search that finds nothing: a search icon inside a green circle, a
 * title, a centered description and a full-width button, stacked from the top and centered across
 * the width. The composable keeps no state. Its only input, onClickReturnOrders, goes unchanged to
 * the button, so the caller decides what returning to orders does.
 */
package com.evmerel.now.profile.myorders.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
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

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.R

@Composable
fun NotFoundScreen(
        onClickReturnOrders: () -> Unit
) {
    Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here: the 48dp top padding comes before size, so it is outer
        // spacing. The circle background then fills the 80dp box, and the last 24dp padding
        // shrinks the drawn icon to 32dp (80 - 2 × 24) inside the circle.
        Icon(
                painter = painterResource(id = EvmerelIcons.BI_SEARCH_LIGHT.id),
                contentDescription = stringResource(id = R.string.my_orders_search_not_content_description),
                modifier = Modifier
                        .padding(top = 48.dp)
                        .size(80.dp)
                        .background(EvmerelColors.bnGreen10, CircleShape)
                        .padding(24.dp)
        )

        // No textAlign is set, so a title that wraps aligns its lines to the start, while the
        // column centers the text block as a whole.
        Text(
                text = stringResource(id = R.string.now_my_orders_search_not_found_title),
                modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                style = EvmerelTypography.H3
        )

        // TextAlign.Center centers each wrapped line of the description, and the 16dp side padding
        // keeps it off the edges.
        Text(
                text = stringResource(id = R.string.now_my_orders_search_not_found_description),
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
                textAlign = TextAlign.Center,
                style = EvmerelTypography.P16
        )

        // The click lambda is passed through as is, so this screen adds no logic of its own to the
        // button.
        EvmerelButtons.CustomColorButton(
                title = stringResource(id = R.string.my_orders_search_not_found_button),
                textColor = EvmerelColors.darkest,
                backgroundColor = EvmerelColors.bnGreen,
                buttonWidth = EvmerelButtonWidth.MatchParent,
                paddings = PaddingValues(start = 66.dp, top = 32.dp, end = 66.dp),
                onClick = onClickReturnOrders
        )
    }
}

@Preview
@Composable
private fun NotFoundPreview() {
    // An empty callback lets the preview render without navigation, so tapping the button there
    // does nothing.
    NotFoundScreen(
            onClickReturnOrders = {}
    )
}
