/*
 * Renders a sticky basket price bar: a full-width row with an expand/collapse arrow, a "total"
 * label with the amount, and a confirm button. Taps on the row call onClickSummary, and the button
 * calls onClickApprove only when enabled is true. The expanded flag only picks the arrow direction
 * and its test tag, so the caller owns that state and must flip it, for example in onClickSummary.
 * Colors come from EvmerelComponent and must be set before composition, as the preview does.
 */
package com.evmerel.local_components.cards.product.basket.stickybutton

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.text.TextSecondary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

@Composable
private fun PriceBarPreview() {
    // Colors are set first because PriceRow reads its colors from EvmerelComponent.
    ColorSet.setEvmerelColors()
    // Shows the collapsed, disabled state with a preformatted amount string.
    PriceRow(
        amount = "240,90 TL",
        enabled = false,
        expanded = false,
        onClickSummary = {},
        onClickApprove = {},
    )
}

/**
 * The amount is shown exactly as passed, with no formatting applied here. A null buttonText falls
 * back to the confirm string resource. The testId, empty by default, is passed into every
 * automation tag below so that several rows can be told apart.
 */
@Composable
fun PriceRow(
    amount: String,
    enabled: Boolean,
    expanded: Boolean,
    buttonText: String? = null,
    onClickSummary: () -> Unit,
    onClickApprove: () -> Unit,

    testId: String = "",
) {
    // Modifier order matters: drawBehind and clickable come before padding, so both the background
    // and the touch target cover the padded area. SpaceBetween pushes the button to the far end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind { drawRect(color = EvmerelComponent.backgroundDefaultColors.primary) }
            .clickable(
                onClick = { onClickSummary() },
            )
            .padding(
                horizontal = Dimensions.MEDIUM,
                vertical = Dimensions.SMALL,
            )
            .automationTag(TestTags.Payment.priceRowContainer(testId)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The icon box is centered vertically, overriding the Top alignment of its parent row.
            // Its tag suffix is "up" or "down", matching the arrow that is shown.
            Box(
                modifier = Modifier
                    .size(Dimensions.MEDIUM)
                    .align(Alignment.CenterVertically)
                    .automationTag(TestTags.Payment.priceRowToggleIcon(testId, if (expanded) "up" else "down")),
                contentAlignment = Alignment.TopStart,
            ) {
                // The arrow points up when expanded and down when collapsed. Both states use the
                // same content description.
                Icon(
                    painter = if (expanded) {
                        painterResource(id = EvmerelIcons.BI_ARROW_UP_BOLD.id)
                    } else {
                        painterResource(id = EvmerelIcons.BI_ARROW_DOWN_BOLD.id)
                    },
                    contentDescription = stringResource(id = R.string.basket_sticky_price_summary_icon_content_description),
                    modifier = Modifier.fillMaxSize(),
                    tint = EvmerelComponent.foregroundDefaultColors.primary,
                )
            }

            // The fixed 33.dp end padding keeps a gap between the amount and the button, even when
            // the amount text is long.
            Column(
                modifier = Modifier.padding(
                    start = Dimensions.SMALL_X,
                    end = 33.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextSecondary(
                    text = stringResource(id = R.string.basket_sticky_total),
                    style = EvmerelTypography.p14,
                    modifier = Modifier.automationTag(TestTags.Payment.priceRowLabel(testId)),
                )
                TextPrimary(
                    text = amount,
                    style = EvmerelTypography.h5,
                    modifier = Modifier.automationTag(TestTags.Payment.priceRowAmount(testId)),
                )
            }
        }
        // The button has a fixed width of 192.dp, so it does not grow with longer custom text.
        EvmerelButton.PrimaryButton(
            text = buttonText ?: stringResource(id = R.string.basket_sticky_confirm_button),
            enabled = enabled,
            buttonWidth = EvmerelButtonWidth.Width(192.dp),
            onClick = onClickApprove,
            automationTag = TestTags.Payment.priceRowButton(testId),
        )
    }
}
