/*
 * Shows a confirm-or-cancel prompt (gift icon, title, description and two full-width buttons)
 * inside a modal bottom sheet. The public composable owns the sheet state and a coroutine scope,
 * and wraps the private content in BaseSheet. Each button callback is wrapped so the sheet's hide
 * animation finishes before the caller's action and then its dismiss callback run. The preview
 * renders the content alone, without any sheet.
 */
package com.evmerel.now.basket.checkout.layouts.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.core.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

@Composable
fun PayAtDoorGiftsSheet(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
    onDismiss: () -> Unit
) {

    // With skipPartiallyExpanded set, the sheet has no half-open stop and moves only between
    // hidden and fully expanded.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope is tied to this composition and is needed because hide() is a suspend function
    // that cannot be called from a plain click lambda.
    val coroutineScope = rememberCoroutineScope()

    BaseSheet(
        sheetState = state,
        containerColor = EvmerelColors.white,
        onDismiss = { onDismiss() }
    ) {
        // Hide the sheet first, then run the action and dismiss
        PayAtDoorGifts(
            onConfirmClick = {
                coroutineScope.launch {
                    // hide() suspends until the animation ends, so onConfirmClick and onDismiss
                    // run only afterwards; if the scope is cancelled while hiding, neither of them
                    // runs.
                    state.hide()
                    onConfirmClick()
                    onDismiss()
                }
            },
            onCancelClick = {
                coroutineScope.launch {
                    state.hide()
                    // The order matches confirm: the caller's cancel action runs first, then
                    // onDismiss.
                    onCancelClick()
                    onDismiss()
                }
            }
        )
    }
}

@Composable
private fun PayAtDoorGifts(
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Color.Unspecified applies no tint, so the drawable keeps its own colors.
        Icon(
            painter = painterResource(id = R.drawable.ic_gift_pay_at_door),
            contentDescription = "",
            modifier = Modifier.padding(top = 29.dp, bottom = 46.dp),
            tint = Color.Unspecified,
        )

        Text(
            text = stringResource(id = R.string.now_checkout_pay_at_door_gifts_title),
            modifier = Modifier.padding(bottom = 15.dp),
            color = EvmerelColors.darkest,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h5
        )

        Text(
            text = stringResource(id = R.string.now_checkout_pay_at_door_gifts_desc),
            modifier = Modifier.padding(bottom = 24.dp),
            color = EvmerelColors.darkest,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16
        )

        EvmerelButtons.CustomColorButton(
            text = stringResource(id = R.string.now_checkout_pay_at_door_gifts_confirm),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            textColor = EvmerelColors.darkest,
            backgroundColor = EvmerelColors.bnGreen,
            padding = PaddingValues(bottom = 15.dp),
            onClick = onConfirmClick
        )
        
        EvmerelButtons.SecondaryButton(
            text = stringResource(id = R.string.now_checkout_pay_at_door_gifts_cancel),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(bottom = 16.dp),
            onClick = onCancelClick
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PayAtDoorGiftsPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // No-op callbacks are enough here because the content takes no sheet state or scope.
        PayAtDoorGifts({}, {})
    }
}
