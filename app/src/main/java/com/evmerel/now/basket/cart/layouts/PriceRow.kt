/*
 * Renders a basket price bar: a white, full-width row with an arrow, a total label and the amount
 * on the left, and a fixed-width confirm button on the right. The composable holds no state of its
 * own. The caller owns the expanded flag and must flip it inside onClickSummary, which fires on a
 * tap anywhere in the row, while approval goes through onClickApprove. A preview shows the
 * collapsed state with a disabled button.
 */
package com.evmerel.now.basket.cart.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.core.ui.ext.automationTag

@Composable
fun PriceRow(
    amount: String,
    expanded: Boolean,
    enabled: Boolean,
    buttonText: String? = null,
    onClickSummary: () -> Unit,
    onClickApprove: () -> Unit,
) {
    // SpaceBetween keeps the amount group at the start and the button at the end. drawBehind comes
    // before padding in the chain, so the white fill covers the padded area too.
    Row(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .drawBehind { drawRect(EvmerelColors.white) }
            .clickable(onClick = { onClickSummary() })
            .padding(horizontal = 16.dp, vertical = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Companion.Top,
    ) {
        Row(
            modifier = Modifier.Companion,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Companion.Top
        ) {
            // One down-arrow drawable serves both states. When expanded is true it is rotated 180
            // degrees to point up; otherwise the empty Modifier leaves it unchanged. An
            // Unspecified tint keeps the drawable's own colours.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
                contentDescription = stringResource(R.string.price_summary_icon_content_description),
                modifier = Modifier.Companion
                    .size(16.dp)
                    .align(Alignment.Companion.CenterVertically)
                    .then(if (expanded) Modifier.Companion.rotate(180f) else Modifier.Companion),
                tint = Color.Companion.Unspecified
            )
            // The 32dp end padding keeps at least that gap between the text column and the button.
            Column(
                modifier = Modifier.Companion.padding(start = 8.dp, end = 32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Companion.Start,
            ) {
                Text(
                    text = stringResource(R.string.total),
                    modifier = Modifier.Companion.padding(bottom = 8.dp),
                    color = EvmerelColors.dark,
                    style = EvmerelTypography.p14
                )
                Text(
                    text = amount,
                    modifier = Modifier.Companion.automationTag("priceRowTotalAmount"),
                    color = EvmerelColors.darkest,
                    style = EvmerelTypography.h5
                )
            }
        }

        EvmerelButtons.CustomColorButton(
            text = buttonText ?: stringResource(R.string.basket_confirm_button),
            textColor = EvmerelColors.darkest,
            backgroundColor = EvmerelColors.bnGreen,
            enabled = enabled,
            onClick = onClickApprove,
            width = EvmerelButtonWidth.Width(194.dp),
            contentPadding = PaddingValues()
        )
    }
}

@Preview
@Composable
private fun PriceBarPreview() {
    // Both callbacks are no-ops here, and enabled is false, so the button renders in its disabled
    // look.
    PriceRow(
        amount = "240,90 TL",
        expanded = false,
        enabled = false,
        onClickSummary = {},
        onClickApprove = {},
    )
}
