/*
 * Provides the search field used by both logger screens. The typed text lives in the field's own
 * remembered state and is reported only when the keyboard's search action fires, so typing alone
 * sends nothing. The trailing clear icon empties the local text and reports the clear, and the
 * caller decides what is filtered afterwards.
 */
package com.evmerel.now.nowmain.logger.layouts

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

/** The logger's search field: the keyboard's search action reports the text, the clear icon empties it. */
@Composable
fun SearchTextField(
    onClickSearch: (String) -> Unit,
    onClickClear: () -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Each screen that uses this field keeps its own text, so the list and detail screens do not
    // share what was typed. The applied query lives in the view model's queryText.
    var searchText by remember { mutableStateOf("") }

    // The indicator colors are transparent, so no underline is drawn and the rounded clip alone
    // gives the field its shape. Blank text submitted here reaches the view model as a null query
    // through ifBlank.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 8.dp)
            .clip(RoundedCornerShape(24.dp)),
        value = searchText,
        onValueChange = { searchText = it },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboardController?.hide()
                onClickSearch(searchText)
            }
        ),
        colors = TextFieldDefaults.colors(
            cursorColor = EvmerelColors.darkest,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        placeholder = ComposableSingletonsSearchTextField.placeholder,
        leadingIcon = ComposableSingletonsSearchTextField.searchIcon,
        trailingIcon = {
            if (searchText.isNotEmpty()) {
                // The icon shows only while the field holds text, and the view model turns
                // onClickClear into a null query.
                IconButton(
                    onClick = {
                        searchText = ""
                        onClickClear()
                    },
                    content = ComposableSingletonsSearchTextField.clearIcon
                )
            }
        }
    )
}
