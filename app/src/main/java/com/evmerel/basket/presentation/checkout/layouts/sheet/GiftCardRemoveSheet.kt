/*
 * Shows a bottom sheet that asks the user to confirm removing a gift card at checkout, and reports
 * the answer through one action callback. GiftCardRemoveSheet holds the sheet state and a
 * coroutine scope. GiftCardRemoveScreen only lays out an icon, a message and two buttons, and
 * passes the clicks up. Remove, cancel and dismissing the sheet all hide the sheet first and then
 * send one CheckoutAction.GiftCardActions value.
 */
package com.evmerel.basket.presentation.checkout.layouts.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

@Composable
fun GiftCardRemoveSheet(onAction: (CheckoutAction.GiftCardActions) -> Unit) {
    // With skipPartiallyExpanded set to false, the sheet may settle in a partially expanded state
    // instead of going straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    // The scope is tied to this composable's composition. If the sheet leaves composition during
    // the hide animation, the coroutine is cancelled and the action after hide() is never sent.
    val scope = rememberCoroutineScope()
    BaseSheet(
        state = sheetState,
        onDismiss = {
            scope.launch {
                // hide() suspends until the sheet is hidden, so the caller gets the action only
                // after that. Swapping these two lines would send the action while the sheet is
                // still on screen.
                sheetState.hide()
                // Dismissing the sheet by swiping or tapping outside sends the same action as the
                // cancel button.
                onAction(CheckoutAction.GiftCardActions.CancelGiftCardRemoveAlert)
            }
        },
        modifier = Modifier.automationTag("checkout-gift-card-remove-sheet"),
    ) {
        GiftCardRemoveScreen(
            onRemoveClick = {
                scope.launch {
                    sheetState.hide()
                    // Only this path sends RemoveGiftCard. Dismissal and cancel both send
                    // CancelGiftCardRemoveAlert.
                    onAction(CheckoutAction.GiftCardActions.RemoveGiftCard)
                }
            },
            onCancelClick = {
                scope.launch {
                    sheetState.hide()
                    onAction(CheckoutAction.GiftCardActions.CancelGiftCardRemoveAlert)
                }
            },
        )
    }
}

@Composable
private fun GiftCardRemoveScreen(
    onRemoveClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Centring the column's children lines up the icon and the message above the full-width
    // buttons.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(EvmerelIcons.BI_TRASH_BOLD.id),
            contentDescription = stringResource(R.string.remove_icon_content_description),
            modifier = Modifier
                .padding(top = 48.dp, bottom = 12.dp)
                .size(33.dp),
            tint = EvmerelComponent.foregroundDefaultColors.primary,
        )
        Text(
            text = stringResource(R.string.gift_card_sheet_remove_info),
            modifier = Modifier,
            style = EvmerelTypography.h4.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            textAlign = TextAlign.Center,
        )
        // The large spacer separates the message from the buttons, and the medium spacers below
        // separate each button.
        Spacer(Modifier.height(Dimensions.LARGE_3X))

        EvmerelButton.PrimaryButton(
            buttonText = stringResource(R.string.gift_card_sheet_remove),
            onClick = onRemoveClick,
            buttonWidth = EvmerelButtonWidth.MatchParent,
        )
        Spacer(Modifier.height(Dimensions.MEDIUM))
        EvmerelButton.SecondaryButton(
            buttonText = stringResource(R.string.gift_card_sheet_cancel),
            onClick = onCancelClick,
            buttonWidth = EvmerelButtonWidth.MatchParent,
        )
        // The last spacer keeps the cancel button off the bottom edge of the sheet.
        Spacer(Modifier.height(Dimensions.MEDIUM))
    }
}

//region Preview

@Preview
@Composable
private fun GiftCardRemoveScreenPreview() {
    // The color set is applied before the screen composes, since the screen takes its tints from
    // EvmerelComponent.
    ColorSet.setEvmerelColors()
    // The preview repeats the centred Column so the screen is laid out as it is inside the sheet.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        GiftCardRemoveScreen({}, {})
    }
}

//endregion
