/*
 * Draws a rounded favorites search bar with a search icon, a single-line text field with a
 * placeholder, and a clear icon that appears only while there is text. The field keeps its own
 * remembered text. Whenever searchRequested is non-null, its value is written over that text each
 * time the function composes. The caller is told about three events: the field becoming empty
 * while typing, the keyboard's search action (with the current text), and a tap on the clear icon,
 * which also empties the field.
 */
package com.evmerel.favorites.presentation.favorites.layouts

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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.favorites.presentation.R
import com.evmerel.favorites.presentation.testidentifiers.EvmerelFavoritesTestTags
import com.evmerel.ui.ext.automationTag

@Composable
fun FavouritesSearchLayout(
    searchRequested: String? = null,
    onSearchTyped: (String) -> Unit,
    onSearchButtonClicked: (String) -> Unit,
    onClearSearchButtonClicked: () -> Unit
) {
    // The typed text survives recomposition through remember and starts empty.
    var inputText by remember { mutableStateOf(value = "") }
    // This runs on every composition, not just the first. So a non-null searchRequested, such as
    // "x", replaces whatever is in the field each time this function recomposes.
    searchRequested?.let { inputText = it }
    // Modifier order matters here. The first padding leaves a 16dp outer margin, the border and
    // background are then drawn as a pill, and the second padding insets the content inside that
    // pill.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp
            )
            .border(
                width = 0.5.dp,
                color = EvmerelColors.light,
                shape = CircleShape
            )
            .background(
                color = EvmerelColors.lightest,
                shape = CircleShape
            )
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp
            )
    ) {
        // The keyboard controller can be null, which is why it is only hidden through a null-safe
        // call after a search.
        val keyboardController = LocalSoftwareKeyboardController.current
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_SEARCH_BOLD.id),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = EvmerelColors.darkest
        )
        Spacer(modifier = Modifier.width(8.dp))
        // Autocorrect is off, and the IME shows a Search key. Pressing it passes the current text
        // to onSearchButtonClicked and hides the keyboard.
        BasicTextField(
            value = inputText,
            onValueChange = { value ->
                inputText = value
                // Only a cleared field is reported while typing
                if (inputText == ""){
                    // Typing "ab" reports nothing. Deleting back to "" reports "", so the caller
                    // learns only when the query is cleared by hand.
                    onSearchTyped.invoke(value)
                }
            },
            textStyle = EvmerelTypography.p14,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(onSearch = {
                onSearchButtonClicked.invoke(inputText)
                keyboardController?.hide()
            }),
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .automationTag(EvmerelFavoritesTestTags.Favorites.searchInput()),
            decorationBox = { innerTextField ->
                if (inputText.isEmpty()) {
                    // The placeholder appears only while the field is empty. It is drawn before
                    // innerTextField, so the cursor renders over it.
                    Text(
                        text = stringResource(R.string.serach_favourites),
                        color = EvmerelColors.darker.copy(alpha = 0.8f),
                        style = EvmerelTypography.p14
                    )
                }
                innerTextField()
            }
        )
        // The clear icon is shown only when there is text, so an empty field shows the placeholder
        // instead.
        if (inputText.isNotEmpty()) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .automationTag(EvmerelFavoritesTestTags.Favorites.clearSearchButton())
                    .clickable {
                        // The local text is cleared before the caller is notified. While
                        // searchRequested stays non-null, the next composition writes it back.
                        inputText = ""
                        onClearSearchButtonClicked.invoke()
                    })
        }
    }
}

@Preview
@Composable
private fun PreviewFavouritesSuggestionLayout() {
    // The preview passes a prefilled query, so it renders the clear icon and hides the
    // placeholder.
    Box {
        FavouritesSearchLayout(
            searchRequested = "aranan kelime",
            onSearchTyped = {},
            onSearchButtonClicked = {},
            onClearSearchButtonClicked = {}
        )
    }
}
