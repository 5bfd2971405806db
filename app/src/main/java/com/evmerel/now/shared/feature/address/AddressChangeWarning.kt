/*
 * Shows a warning about an address change in a modal bottom sheet with confirm and cancel actions.
 * AddressChangeWarning owns the sheet state and a coroutine scope, and passes AddressChange two
 * callbacks. AddressChange only lays out an icon, a title, a description, a confirm button and a
 * clickable cancel text. Both actions call the caller's callbacks before hiding the sheet, and the
 * preview renders the content without any sheet.
 */
package com.evmerel.now.shared.feature.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
import com.evmerel.now.core.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

@Composable
fun AddressChangeWarning(
    onConfirmButtonClick: () -> Unit,
    onDismiss: () -> Unit
) {
    // With skipPartiallyExpanded set, the sheet moves only between fully expanded and hidden, with
    // no half-open stop in between.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // hide() is a suspend function and click handlers are not coroutines, so both actions launch
    // in this scope, which lives as long as this composable.
    val scope = rememberCoroutineScope()

    BaseSheet(
        sheetState = state,
        onDismiss = onDismiss
    ) {
        AddressChange(
            onConfirm = {
                scope.launch {
                    // The caller's confirm action runs first, then onDismiss, and only then does
                    // the hide animation start. The caller therefore hears about both events
                    // without waiting for the sheet to slide away.
                    onConfirmButtonClick()
                    onDismiss()
                    state.hide()
                }
            },
            onCancel = {
                scope.launch {
                    onDismiss()
                    state.hide()
                }
            }
        )
    }
}

@Composable
private fun AddressChange(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Color.Unspecified turns off tinting, so the drawable keeps its own colors instead of
        // taking the current content color.
        Icon(
            painter = painterResource(R.drawable.ic_address_change),
            contentDescription = stringResource(R.string.address_change_icon_content_desc),
            modifier = Modifier.padding(top = 48.dp, bottom = 24.dp),
            tint = Color.Unspecified
        )

        Text(
            text = stringResource(R.string.address_change_title),
            style = EvmerelTypography.h4,
            textAlign = TextAlign.Center,
            color = EvmerelColors.darkest,
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Text(
            text = stringResource(R.string.address_change_description),
            modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
            style = EvmerelTypography.p16,
            textAlign = TextAlign.Center,
            color = EvmerelColors.darkest
        )

        EvmerelButtons.CustomColorButton(
            text = stringResource(R.string.address_change_confirm_button),
            width = EvmerelButtonWidth.MatchParent,
            backgroundColor = EvmerelColors.bnGreen,
            textColor = EvmerelColors.darkest,
            onClick = onConfirm
        )

        // Padding comes before clickable, so the touch target covers only the text itself and not
        // the 24dp and 16dp margins around it.
        Text(
            text = stringResource(R.string.address_change_cancel_button),
            style = EvmerelTypography.p16,
            color = EvmerelColors.darkest,
            modifier = Modifier
                .padding(top = 24.dp, bottom = 16.dp)
                .clickable { onCancel() }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun AddressChangeWarningPreview() {
    // AddressChange centers its children in a full-width column, so this wrapper's Start alignment
    // affects only the column as a whole.
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        AddressChange(
            {},
            {}
        )
    }
}
