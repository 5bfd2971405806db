/*
 * Shows a bottom sheet with an icon, a title and a description picked by isInstant, and two
 * full-width buttons. SlotFullSheet owns the sheet state and a coroutine scope, and wraps each of
 * SlotFull's button callbacks so the sheet first animates away, then the caller's action runs,
 * then onDismiss. SlotFull only emits sibling elements and leaves their arrangement to the
 * enclosing layout.
 */
package com.evmerel.now.basket.checkout.layouts.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun SlotFullSheet(
    isInstant: Boolean,
    onClickSelectTime: () -> Unit,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet has no half-open stop, so it opens fully and
    // hide() goes straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend function, so the click handlers need a scope tied to this composition to
    // call it.
    val coroutineScope = rememberCoroutineScope()

    BaseSheet(
        sheetState = sheetState,
        onDismiss = { onDismiss() }
    ) {
        SlotFull(
            isInstant = isInstant,
            onClickSelectTime = {
                coroutineScope.launch {
                    // hide() suspends until the hide animation ends, so the callbacks below run
                    // only after the sheet is off screen.
                    sheetState.hide()
                    onClickSelectTime()
                    // onDismiss comes after onClickSelectTime, so the caller's selection action
                    // has already run before the caller is told the sheet is gone.
                    onDismiss()
                }
            },
            onClickCancel = {
                coroutineScope.launch {
                    // Cancel follows the same hide-then-dismiss order but never calls
                    // onClickSelectTime.
                    sheetState.hide()
                    onDismiss()
                }
            }
        )
    }
}

@Composable
fun SlotFull(
    isInstant: Boolean,
    onClickSelectTime: () -> Unit,
    onClickCancel: () -> Unit
) {
    // Color.Unspecified keeps the drawable's own colors instead of tinting it with the current
    // content color.
    Icon(
        painter = painterResource(id = R.drawable.ic_delivery_full_icon),
        contentDescription = stringResource(id = R.string.checkout_now_slot_full_content_description),
        modifier = Modifier
            .padding(vertical = 32.dp)
            .size(120.dp),
        tint = Color.Unspecified
    )

    // The title and the description below switch on the same flag, so they always match the same
    // mode.
    Text(
        text = if (isInstant) stringResource(id = R.string.checkout_now_warning_instant_full_title) else
            stringResource(id = R.string.checkout_now_warning_appointment_full_title),
        modifier = Modifier.padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
        style = EvmerelTypography.h3
    )

    Text(
        text = if (isInstant) stringResource(id = R.string.checkout_now_warning_instant_full_desc) else
            stringResource(id = R.string.checkout_now_warning_appointment_full_desc),
        modifier = Modifier.padding(16.dp),
        textAlign = TextAlign.Center,
        style = EvmerelTypography.p16
    )

    // Inside SlotFullSheet, this receives the wrapped callback that hides the sheet before acting.
    EvmerelButtons.CustomColorButton(
        text = stringResource(id = R.string.checkout_now_warning_action),
        buttonTextColor = EvmerelColors.darkest,
        buttonBackgroundColor = EvmerelColors.bnGreen,
        width = EvmerelButtonWidth.MatchParent,
        contentPadding = PaddingValues(16.dp),
        clickAction = onClickSelectTime
    )

    EvmerelButtons.SecondaryButton(
        text = stringResource(id = R.string.checkout_now_warning_cancel),
        width = EvmerelButtonWidth.MatchParent,
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 24.dp
        ),
        clickAction = onClickCancel
    )
}

@Preview
@Composable
private fun SlotFullInstantPreview() {
    // SlotFull emits its elements without a container, so the preview supplies a centered Column
    // to stack them.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SlotFull(
            isInstant = true,
            onClickSelectTime = {},
            onClickCancel = {}
        )
    }
}

@Preview
@Composable
private fun SlotFullAppointmentPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SlotFull(
            isInstant = false,
            onClickSelectTime = {},
            onClickCancel = {}
        )
    }
}
