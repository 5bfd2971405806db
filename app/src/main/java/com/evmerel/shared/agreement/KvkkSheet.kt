/*
 * Shows a full-screen modal bottom sheet whose top bar carries a localized title and a back action
 * that animates the sheet closed before calling the caller's onDismiss callback. The sheet's state
 * and a composition-bound coroutine scope are created together so the non-suspending click handler
 * can run the suspending hide call. A preview below draws a header row with a back icon and a
 * centered-ish title.
 */
package com.evmerel.shared.agreement

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.shared.feature.agreement.R
import com.evmerel.ui.sheet.BaseSheetWithoutPin
import com.evmerel.ui.topBar.EvmerelTopBar

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun KvkkSheet(onDismiss: () -> Unit) {
    // Skipping the partially expanded state makes the sheet open straight to its full height,
    // which matches the fillMaxSize modifier below.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() suspends, so the click handler needs this scope; it is cancelled when the composable
    // leaves composition.
    val scope = rememberCoroutineScope()

    // The system-bar insets keep the full-size sheet clear of the status and navigation bars, and
    // RectangleShape drops rounded corners.
    BaseSheetWithoutPin(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.systemBars),
        shape = RectangleShape,
        sheetState = state,
        containerColor = EvmerelColors.white,
        onDismiss = onDismiss,
        topBar = {
            EvmerelTopBar(
                title = stringResource(R.string.commercial_communication_permit),
                onNavigationClick = {
                    // Hide the sheet first, then report the dismissal
                    scope.launch {
                        state.hide()
                        // hide() returns only after the closing animation ends; if the scope is
                        // cancelled first, onDismiss is not called.
                        onDismiss()
                    }
                }
            )
        }
    ) {
    }
}

/**
 * Renders a standalone header row, not KvkkSheet itself.
 */
@Preview(showBackground = true)
@Composable
private fun AgreementSheetPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 16.dp, end = 0.dp, top = 16.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color.Unspecified leaves the drawable's own colors untinted.
            Icon(
                painter = painterResource(EvmerelIcons.BI_ARROW_BACK_BOLD.id),
                contentDescription = stringResource(R.string.agreement_back_icon_content_desc),
                modifier = Modifier
                    .size(26.dp)
                    .clickable(onClick = {}),
                tint = Color.Unspecified
            )
            // The two spacer weights share the leftover width 0.8 to 1, so with 180 dp spare the
            // title gets 80 dp before it and 100 dp after, sitting slightly left of center.
            Spacer(modifier = Modifier.weight(.8f))
            Text(
                text = "Kişisel Verilerin Korunması Aydınlatma Metni",
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h18sp,
                modifier = Modifier
            )
            Spacer(modifier = Modifier.weight(1f))

        }
    }
}
