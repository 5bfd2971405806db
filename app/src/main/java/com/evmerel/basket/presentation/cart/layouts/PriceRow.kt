/*
 * Draws a full-width bar that shows the basket total on the left and a primary approve button on
 * the right, over the default primary background color. Tapping the bar calls onClickSummary. The
 * caller owns the expand state and passes it back as rotateArrow to flip the arrow icon. The
 * button can use a fixed width or fill the available width, and its label comes from buttonText or
 * a fallback resource.
 */
package com.evmerel.basket.presentation.cart.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag

/**
 * amount is shown exactly as passed, with no formatting here. buttonEnabled affects only the
 * approve button, never the summary toggle.
 */
@Composable
fun PriceRow(
    amount: String,
    rotateArrow: Boolean,
    buttonEnabled: Boolean,
    compactPadding: Boolean = false,
    buttonText: String? = null,
    fullWidthButton: Boolean = false,
    onClickSummary: () -> Unit,
    onClickApprove: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // drawBehind sits before the padding modifier, so the fill covers the padded edges
                // as well as the content.
                drawRect(
                    color = EvmerelComponent.backgroundDefaultColors.primary,
                )
            }
            .automationTag("basket-price-summary-toggle")
            .clickable { onClickSummary() }
            .then(
                if (compactPadding) {
                    // clickable also comes before padding, so the padded area responds to taps.
                    // Compact mode uses an even 15 dp vertically. The default mode below uses 12
                    // dp on top and 6 dp at the bottom.
                    Modifier.padding(horizontal = 16.dp, vertical = 15.dp)
                } else {
                    Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 6.dp)
                }
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The same down-arrow icon is used in both states. When rotateArrow is true it is
            // turned 180 degrees to point up; otherwise an empty Modifier leaves it as drawn.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
                contentDescription = stringResource(id = R.string.price_summary_icon_content_description),
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterVertically)
                    .then(
                        if (rotateArrow) Modifier.rotate(180f)
                        else Modifier
                    ),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            Column(
                modifier = Modifier.padding(
                    start = 8.dp,
                    end = 8.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.total),
                    modifier = Modifier,
                    color = EvmerelComponent.foregroundDefaultColors.tertiary,
                    style = EvmerelTypography.p14
                )
                Text(
                    text = amount,
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h5
                )
            }
        }
        // The fallback confirm label is used only when buttonText is null. With SpaceBetween in
        // the outer row, a fixed 194 dp button sits at the right end.
        EvmerelButton.PrimaryButton(
            padding = PaddingValues(),
            text = buttonText ?: stringResource(id = R.string.basket_confirm_button),
            enabled = buttonEnabled,
            width = if (fullWidthButton) EvmerelButtonWidth.MatchParent else EvmerelButtonWidth.Width(194.dp),
            automationKey = "checkout-complete-order-button",
            onClick = onClickApprove
        )
    }
}

@Preview
@Composable
private fun PriceBarPreview() {
    // The color set is applied first because PriceRow reads the EvmerelComponent colors while
    // composing.
    ColorSet.setEvmerelColors()
    PriceRow(
        amount = "240,90 TL",
        rotateArrow = false,
        buttonEnabled = false,
        onClickSummary = {},
        onClickApprove = {}
    )
}
