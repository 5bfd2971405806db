/*
 * Shows a bottom sheet after checkout that asks the user to allow order notifications, with a
 * full-width allow button and a tappable decline line. NotificationSheet holds the sheet state and
 * a coroutine scope and wraps the stateless NotificationScreen in BaseSheet. The screen only
 * reports taps. The wrapper turns each tap into a hide animation followed by the caller's
 * callback, while BaseSheet gets onDismiss directly.
 */
package com.evmerel.now.basket.success.layouts.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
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
fun NotificationSheet(onAllow: () -> Unit, onDismiss: () -> Unit) {
    // Remembered so the same state survives recomposition; its suspending hide() is why the scope
    // below is needed.
    val sheetState = rememberModalBottomSheetState()
    // The callbacks run in the same coroutine after hide(), so if this composition-bound scope is
    // cancelled before hide() returns, onAllow or onDismiss does not run.
    val scope = rememberCoroutineScope()
    // Declining and dismissing both end in onDismiss, so the caller cannot tell an explicit
    // decline from closing the sheet.
    BaseSheet(
        sheetState = sheetState,
        onDismiss = onDismiss,
        content = {
            // Hide the sheet first, then hand the choice to the caller.
            NotificationScreen(
                onAllow = { scope.launch { sheetState.hide(); onAllow() } },
                onDecline = { scope.launch { sheetState.hide(); onDismiss() } })
        }
    )
}

@Composable
private fun NotificationScreen(
    onAllow: () -> Unit,
    onDecline: () -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 36.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified leaves the drawable's own colors instead of tinting it with the
        // content color.
        Icon(
            painterResource(R.drawable.ic_success_notification_permission),
            stringResource(R.string.checkout_success_permission_icon_content_desc),
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.checkout_success_follow_orders),
            modifier = Modifier.padding(bottom = 16.dp),
            style = EvmerelTypography.h3
        )
        Text(
            text = stringResource(R.string.checkout_success_notification_info),
            modifier = Modifier.padding(bottom = 32.dp),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16
        )
        // The button's 32dp bottom padding separates it from the decline text below.
        EvmerelButtons.CustomColorButton(
            text = stringResource(R.string.checkout_success_permission_notification),
            textColor = EvmerelColors.darkest,
            backgroundColor = EvmerelColors.bnGreen,
            width = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(bottom = 32.dp),
            OnClick = onAllow
        )
        // Padding comes before clickable, so the 48dp gap under the text is not part of the tap
        // area.
        Text(
            text = stringResource(R.string.checkout_success_notification_permission_decline),
            modifier = Modifier
                .padding(bottom = 48.dp)
                .clickable(onClick = onDecline),
            color = EvmerelColors.dark,
            style = EvmerelTypography.p16
        )
    }
}

@Preview
@Composable
private fun NotificationPreview() {
    // Renders only the screen content outside BaseSheet, with no-op callbacks.
    NotificationScreen(onAllow = {}, onDecline = {})
}
