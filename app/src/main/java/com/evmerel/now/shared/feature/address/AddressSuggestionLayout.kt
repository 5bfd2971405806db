/*
 * Renders a pill-shaped address search bar with a search icon, a single-line text field and, once
 * there is text, a clear icon. The typed text lives only in this composable's remembered state, so
 * the parent learns of it solely through the four callbacks. Each edit stores the new text and
 * then passes it to onSearchTyped. The keyboard's search action passes the current text to
 * onSearchButtonClicked and hides the keyboard. Gaining focus calls onSearchFocused, and tapping
 * the clear icon empties the text before calling onClearSearchButtonClicked.
 */
package com.evmerel.now.shared.feature.address

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ui.ext.automationTag

@Composable
fun AddressSuggestionLayout(
    onSearchTyped: (addressKey: String) -> Unit,
    onSearchButtonClicked: (addressKey: String) -> Unit,
    onSearchFocused: () -> Unit,
    onClearSearchButtonClicked: () -> Unit
) {
    // Holds the field's current text and starts empty; remember keeps it across recompositions but
    // not after the composable leaves composition.
    var isAddressTyped by remember { mutableStateOf("") }
    // This can be null when no software keyboard controller is available, which is why the search
    // action uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The first horizontal padding insets the bordered pill 16dp from each side, and the second
    // pads the content inside it, so on a 360dp-wide parent the pill is 328dp wide.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(0.5.dp, EvmerelColors.light, CircleShape)
            .background(EvmerelColors.lightest, CircleShape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Icon(
            painterResource(EvmerelIcons.BI_SEARCH_BOLD.id),
            modifier = Modifier.size(20.dp),
            contentDescription = null,
            tint = EvmerelColors.darkest
        )

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives the field whatever width the search icon, spacer and clear icon leave
        // in the Row.
        BasicTextField(
            value = isAddressTyped,
            onValueChange = {
                isAddressTyped = it
                onSearchTyped(isAddressTyped)
            },
            modifier =
            Modifier
                .automationTag("addressText")
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        // This fires each time the field gains focus, so moving focus away and
                        // back calls onSearchFocused again.
                        onSearchFocused()
                    }
                }
                .weight(1f),
            textStyle = EvmerelTypography.p14,
            keyboardOptions =
            KeyboardOptions(
                autoCorrectEnabled = false,
                imeAction = ImeAction.Search
            ),
            keyboardActions =
            KeyboardActions(
                onSearch = {
                    onSearchButtonClicked(isAddressTyped)

                    keyboardController?.hide()
                }
            ),
            singleLine = true,
            decorationBox = { innerTextField ->
                when {
                    // The hint is shown only while the text is empty and is gone as soon as the
                    // first character is typed.
                    isAddressTyped.isEmpty() -> Text(
                        text = stringResource(R.string.address_suggestion_search_hint),
                        color = EvmerelColors.darker.copy(alpha = 0.8f),
                        style = EvmerelTypography.p14,
                        modifier = Modifier.automationTag("hintAddressTxt")
                    )
                }
                innerTextField()
            }
        )

        // The clear icon is composed only while there is text, so an empty field lays out the Row
        // without it.
        if (isAddressTyped.isNotEmpty()) {

            Icon(
                painterResource(EvmerelIcons.BI_CLOSE_MEDIUM.id),
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        isAddressTyped = ""
                        // Clearing does not call onSearchTyped, so the parent learns that the text
                        // is now empty only through this callback.
                        onClearSearchButtonClicked()
                    },
                contentDescription = null
            )
        }
    }
}

@Composable
@Preview
private fun PreviewListingToolBar() {
    // The preview passes no-op callbacks, so typing in it changes only the local text.
    Box(contentAlignment = Alignment.TopStart) {
        AddressSuggestionLayout  (
            onSearchTyped = {},
            onSearchButtonClicked = {},
            onSearchFocused = {},
            onClearSearchButtonClicked = {}
        )
    }
}
