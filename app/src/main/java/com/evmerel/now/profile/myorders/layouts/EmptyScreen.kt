/*
 * Renders the placeholder shown when an order list has nothing to display. It shows a circled
 * package icon, a title chosen by order category, a fixed description, and a button that hands
 * control back to the caller through navigateToHomeScreen. The composable keeps no state of its
 * own, and everything it shows comes from its two parameters and app resources.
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
import com.evmerel.now.core.enums.OrderCategories
import com.evmerel.profile.R

@Composable
fun EmptyScreen(navigateToHomeScreen : () -> Unit, orderType : Int) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here. The top padding sits outside the 80dp box, and the green
        // circle is drawn on that box. The inner 24dp padding then shrinks the glyph to 80 - 2*24
        // = 32dp, centred in the circle.
        Icon(
            painter = painterResource(EvmerelIcons.BI_PACKAGE2_LIGHT.id),
            contentDescription = stringResource(id = R.string.my_orders_empty_order_content_description),
            modifier = Modifier
                .padding(top = 48.dp)
                .size(80.dp)
                .background(color = EvmerelColors.bnGreen10, shape = CircleShape)
                .padding(24.dp)
        )
        Text(
            text = when (orderType) {
                OrderCategories.NOT_COMPLETE.type -> stringResource(R.string.now_my_orders_continue_order_not_found)
                OrderCategories.REFUND.type -> stringResource(R.string.now_my_orders_refund_order_not_found)
                OrderCategories.CANCEL.type -> stringResource(R.string.now_my_orders_cancel_order_not_found)
                else -> stringResource(R.string.now_my_orders_empty_order_title)
            }, modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp), style = EvmerelTypography.h3
        )
        // The description is the same for every order type; only the title above changes.
        Text(
            text = stringResource(R.string.my_orders_empty_order_description),
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16
        )
        // Clicking only invokes the callback, so the actual navigation is left to whoever supplies
        // it.
        EvmerelButtons.CustomColorButton(
            buttonText = stringResource(R.string.my_orders_empty_order_button),
            textColor = EvmerelColors.darkest,
            containerColor = EvmerelColors.bnGreen,
            onClick = { navigateToHomeScreen.invoke() },
            buttonWidth = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(start = 66.dp, top = 32.dp, end = 66.dp)
        )
    }
}

@Preview
@Composable
private fun EmptyScreenPreview() {
    // An empty lambda makes the button inert in the preview, and orderType 0 selects its title
    // through the same when branch.
    EmptyScreen(navigateToHomeScreen = {}, orderType = 0)
}
