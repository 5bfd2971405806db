/*
 * A bottom sheet that asks the user to name a card before saving it. SaveCardNameSheet opens the
 * sheet fully expanded and hosts SavedCardName, which keeps the typed name in local state and
 * enables the save button only while that name is non-empty. Tapping save hides the sheet, then
 * passes the name to onClickSave, then calls onDismiss. The preview renders only the inner
 * content, without the sheet.
 */
package com.evmerel.now.basket.checkout.masterpass.layouts.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.core.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

@Composable
fun SaveCardNameSheet(
    onClickSave: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height instead of first
    // stopping at a half-expanded state.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A coroutine scope is needed because hide() is a suspend function and cannot be called
    // directly from the click callback.
    val scope = rememberCoroutineScope()

    BaseSheet(
        sheetState = state,
        containerColor = EvmerelColors.white,
        onDismiss = onDismiss,
    ) {
        SavedCardName {
            // hide() suspends until the hide animation finishes, so the save and dismiss callbacks
            // run only once the sheet is hidden, in that order.
            scope.launch {
                state.hide()
                onClickSave.invoke(it)
                onDismiss.invoke()
            }
        }
    }
}

@Composable
private fun SavedCardName(
    onSave: (String) -> Unit,
) {
    // The name starts empty, so the save button is disabled at first, and remember keeps the typed
    // text across recompositions of this content.
    var name by remember { mutableStateOf("") }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Color.Unspecified as the tint draws the drawable in its own colors instead of one tint
        // color.
        Icon(
            painter = painterResource(id = R.drawable.ic_masterpass),
            contentDescription = stringResource(id = R.string.checkout_payment_masterpass_saved_card_content_desc),
            modifier = Modifier.padding(start = 16.dp, top = 29.dp, bottom = 12.dp),
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(id = R.string.checkout_payment_masterpass_save_card_name),
            modifier = Modifier
                .padding(bottom = 12.dp),
            style = EvmerelTypography.h4,
            color = EvmerelColors.darkest
        )
        Text(
            text = stringResource(id = R.string.checkout_payment_masterpass_save_card_desc),
            modifier = Modifier
                .padding(bottom = 16.dp),
            style = EvmerelTypography.p14,
            color = EvmerelColors.darkest
        )
        Text(
            text = stringResource(id = R.string.checkout_payment_masterpass_save_card_info),
            modifier = Modifier
                .padding(bottom = 12.dp),
            style = EvmerelTypography.h6,
            color = EvmerelColors.darkest
        )
        Text(
            text = stringResource(id = R.string.checkout_payment_masterpass_save_card_foot_note),
            modifier = Modifier
                .padding(bottom = 24.dp),
            style = EvmerelTypography.p12,
            color = EvmerelColors.darker
        )

        // No current value is passed in here; onValueChanged is the only link, copying each edit
        // into name.
        EvmerelTextField.TextFieldHelper(
            hintText = stringResource(id = R.string.checkout_payment_masterpass_save_card_hint),
            width = EvmerelTextFieldWidth.MatchParent,
            contentPadding = PaddingValues(start = 0.5.dp, top = 0.5.dp, end = 1.5.dp, bottom = 1.5.dp),
            onValueChanged = { name = it },
        )

        // isNotEmpty does no trimming, so a name of a single space still enables the button and is
        // passed to onSave as typed.
        EvmerelButtons.CustomColorButton(
            text = stringResource(id = R.string.checkout_payment_masterpass_save_card_button),
            textColor = EvmerelColors.darkest,
            containerColor = EvmerelColors.bnGreen,
            enabled = name.isNotEmpty(),
            width = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(top = 16.dp),
            onClick = { onSave.invoke(name) }
        )
    }
}

@Preview
@Composable
private fun SavedCardNamePreview() {
    // The padded Column stands in for the sheet's container, and the empty save lambda means
    // clicks do nothing in the preview.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SavedCardName {}
    }
}
