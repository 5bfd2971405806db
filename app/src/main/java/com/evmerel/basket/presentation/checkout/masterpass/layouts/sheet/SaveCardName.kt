/*
 * Shows a bottom sheet that asks the user for a card name before the card is saved.
 * SaveCardNameSheet places the private SavedCardName form inside BaseSheet, using a modal state
 * that never rests half-open. The form keeps the typed text in local state and enables its button
 * only while that text is non-empty. A click passes the name up to the sheet, which hides itself
 * in a coroutine and then calls onClickSave followed by onDismiss. The preview renders the form on
 * its own with the color set applied.
 */
package com.evmerel.basket.presentation.checkout.masterpass.layouts.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheet
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SaveCardNameSheet(
    onClickSave: (name: String) -> Unit,
    onDismiss: () -> Unit
) {
    // Skipping the partially expanded state leaves the sheet only expanded or hidden, so it opens
    // at full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend function and needs a scope; this one is cancelled when the composable
    // leaves composition, and if that happens mid-hide the callbacks that follow are never
    // reached.
    val scope = rememberCoroutineScope()

    BaseSheet(
        modifier = Modifier.automationTag("checkout-save-card-name-sheet"),
        state = sheetState,
        containerColor = EvmerelComponent.backgroundDefaultColors.primary,
        onDismiss = { onDismiss() },
        content = {
            SavedCardName { name ->
                // Hide the sheet first, then deliver the name and dismiss
                scope.launch {
                    // hide() suspends until the hide animation ends, so the caller receives the
                    // name only after the sheet is off screen.
                    sheetState.hide()
                    onClickSave(name)
                    // Called after onClickSave so that the caller has the name before it learns
                    // the sheet is dismissed.
                    onDismiss()
                }
            }
        }
    )
}

@Composable
private fun SavedCardName(onClickSave: (name: String) -> Unit) {
    // remember keeps the text across recompositions but not across configuration changes. The
    // empty start value keeps the save button disabled until the user types.
    val cardName = remember { mutableStateOf("") }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(top = 29.dp, bottom = 12.dp),
            text = stringResource(R.string.checkout_payment_masterpass_save_card_name),
            style = EvmerelTypography.h4,
            color = EvmerelComponent.foregroundDefaultColors.primary
        )
        // Color.Unspecified leaves the drawable's own colors untinted.
        Icon(
            modifier = Modifier.padding(start = 16.dp, bottom = 16.dp),
            painter = painterResource(R.drawable.ic_masterpass),
            contentDescription = stringResource(R.string.checkout_payment_masterpass_saved_card_content_desc),
            tint = Color.Unspecified
        )
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(R.string.checkout_payment_masterpass_save_card_desc),
            style = EvmerelTypography.p14,
            color = EvmerelComponent.foregroundDefaultColors.primary
        )
        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            text = stringResource(R.string.checkout_payment_masterpass_save_card_info),
            style = EvmerelTypography.h6,
            color = EvmerelComponent.foregroundDefaultColors.primary
        )
        Text(
            modifier = Modifier.padding(bottom = 24.dp),
            text = stringResource(R.string.checkout_payment_masterpass_save_card_foot_note),
            style = EvmerelTypography.p12,
            color = EvmerelColors.darker
        )
        // The field receives no current value from here; cardName is written only through
        // onValueChanged. Hint and label use the same string.
        EvmerelTextField.TextFieldHelper(
            hintText = stringResource(R.string.checkout_payment_masterpass_save_card_hint),
            labelText = stringResource(R.string.checkout_payment_masterpass_save_card_hint),
            width = EvmerelTextFieldWidth.MatchParent,
            contentPadding = PaddingValues(
                start = 0.5.dp,
                top = 0.5.dp,
                end = 1.5.dp,
                bottom = 1.5.dp
            ),
            onValueChanged = {
                cardName.value = it
            }
        )
        // isNotEmpty does not trim, so a name of "   " enables the button and is passed on as
        // typed, while "" keeps it disabled.
        EvmerelButtons.CustomColorButton(
            buttonText = stringResource(R.string.checkout_payment_masterpass_save_card_button),
            buttonTextColor = EvmerelComponent.foregroundButtonColors.primaryDefault,
            buttonBackgroundColor = EvmerelComponent.backgroundButtonColors.primaryDefault,
            isEnabled = cardName.value.isNotEmpty(),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            contentPadding = PaddingValues(top = 16.dp),
            onClick = {
                onClickSave(cardName.value)
            }
        )
    }
}

@Preview(showSystemUi = true)
@Composable
private fun SavedCardNamePreview() {
    // The color set is applied before the form composes, so the component colors it reads are in
    // place for the preview.
    ColorSet.setEvmerelColors()

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty lambda means tapping save in the preview does nothing.
        SavedCardName { }
    }
}
