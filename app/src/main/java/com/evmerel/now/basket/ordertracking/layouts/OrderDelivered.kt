/*
 * Renders a stateless order-delivered screen: a centered white column with an icon, a title and
 * two full-width buttons. Both button clicks go straight to the caller's lambdas, so the
 * composable holds no state and does no navigation itself. A private preview renders it with no-op
 * callbacks.
 */
package com.evmerel.now.basket.ordertracking.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R

@Composable
@Suppress("ViewModelForwarding")
fun OrderDeliveredScreen(
    onReturnHome: () -> Unit,
    onNavigateOrders: () -> Unit,
) {
    // With fillMaxSize, Arrangement.Center and CenterHorizontally, the content block sits in the
    // middle of the screen, whatever its height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .drawBehind {
                // drawBehind comes before padding in the chain, so the white rectangle covers the
                // full screen, including the 16dp side margins.
                drawRect(color = EvmerelColors.white)
            }
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified turns off tinting, so the drawable keeps its own colors.
        Icon(
            painter = painterResource(id = R.drawable.ic_order_delivered),
            contentDescription = stringResource(id = R.string.checkout_order_delivered_icon_content_desc),
            tint = Color.Unspecified
        )

        // The padding puts the title 16dp below the icon and 32dp above the primary button.
        Text(
            text = stringResource(id = R.string.checkout_order_delivered_title),
            modifier = Modifier.padding(top = 16.dp, bottom = 32.dp),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h3
        )

        // Primary action with dark text on the green background, stretched to the parent width; a
        // tap calls onReturnHome.
        EvmerelButtons.CustomColorButton(
            buttonText = stringResource(id = R.string.now_checkout_order_delivered_return_home_button),
            buttonColor = EvmerelColors.darkest,
            buttonBackgroundColor = EvmerelColors.bnGreen,
            buttonWidth = EvmerelButtonWidth.MatchParent,
            buttonClick = onReturnHome
        )
        // The 16dp top margin separates this outlined option from the primary button; a tap calls
        // onNavigateOrders.
        EvmerelButtons.SecondaryButton(
            buttonText = stringResource(id = R.string.checkout_order_delivered_orders_button),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            buttonClick = onNavigateOrders,
            margin = PaddingValues(top = 16.dp),
        )
    }
}

@Composable
@Preview(showSystemUi = false)
private fun OrderDeliveredPreview() {
    // Empty lambdas fill both callbacks, so the preview renders without any navigation.
    OrderDeliveredScreen(
        {}, {}
    )
}
