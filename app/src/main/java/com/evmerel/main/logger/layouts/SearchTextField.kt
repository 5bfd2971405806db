/*
 * Shows a rounded search text field that keeps the typed text in local state and passes it to the
 * caller only when the keyboard's search action fires. While the text is non-empty, a trailing
 * clear button appears that empties the local text and then calls onClickClear.
 */
package com.evmerel.main.logger.layouts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors

@Composable
fun SearchTextField(
    onClickSearch: (String) -> Unit,
    onClickClear: () -> Unit,
) {
    // This can be null when no software keyboard controller is available, hence the safe call
    // before hide() below.
    val localFocusManager = LocalSoftwareKeyboardController.current
    // remember keeps the text across recompositions; typing updates it through onValueChange
    // without telling the caller.
    var searchText by remember { mutableStateOf("") }

    // Clipping comes after the 8dp horizontal padding, so the 24dp rounded corners apply to the
    // inset field rather than the full width.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = 8.dp)
        .clip(RoundedCornerShape(24.dp))

    val keyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Search
    )

    val keyboardActions = KeyboardActions(
        onSearch = {
            localFocusManager?.hide()
            onClickSearch(searchText)
        }
    )

    // Transparent indicator colours remove the underline in every state, leaving only the clipped
    // rounded background.
    val colors = TextFieldDefaults.colors(
        cursorColor = EvmerelColors.darkest,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent
    )

    TextField(
        modifier = modifier,
        value = searchText,
        onValueChange = {
            searchText = it
        },
        readOnly = false,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        colors = colors,
        placeholder = {},
        leadingIcon = {},
        trailingIcon = {
            if (searchText.isNotEmpty()) {
                // Resets the local text before notifying the caller; once the text is empty, the
                // button is dropped on the next recomposition.
                IconButton(
                    onClick = {
                        searchText = ""
                        onClickClear()
                    }
                ) {}
            }
        }
    )
}
