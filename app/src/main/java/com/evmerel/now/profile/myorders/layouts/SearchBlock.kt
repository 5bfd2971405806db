/*
 * Renders a full-width white row with a rounded search field that keeps its typed text in local
 * Compose state. The text reaches the caller only when the keyboard's search action fires, after
 * which the keyboard is hidden. While the text is non-empty, a clear label sits beside the field;
 * tapping it empties the text and then calls the cleared callback. The caller never sees
 * individual keystrokes, only submitted queries and clear events.
 */
package com.evmerel.now.profile.myorders.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.profile.R

/**
 * onSearchButtonClicked can receive an empty string, because submitting is not blocked when
 * nothing has been typed.
 */
@Composable
internal fun SearchBlock(
    onSearchButtonClicked: (String) -> Unit,
    onSearchQueryCleared: () -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind {
                // drawBehind comes before padding in the chain, so the white fill also covers the
                // 16dp margin.
                drawRect(color = EvmerelColors.white)
            }
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Each keystroke updates this value, which recomposes the row and decides whether the
        // clear label is shown.
        var query by remember { mutableStateOf("") }
        // This may be null when no keyboard controller is available, and the ?. call then skips
        // hiding.
        val keyboardController = LocalSoftwareKeyboardController.current

        // Weight 4 against the clear label's weight 1 splits the remaining width 4:1, so 320dp
        // becomes 256dp and 64dp; with the label hidden, this row takes all of it.
        Row(
            modifier = Modifier
                .weight(4f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            val searchBarColors = SearchBarDefaults.colors(
                containerColor = EvmerelColors.lightest,
                inputFieldColors = SearchBarDefaults.inputFieldColors(
                    focusedTextColor = EvmerelColors.darkest,
                    unfocusedTextColor = EvmerelColors.darkest,
                    cursorColor = EvmerelColors.darkest
                )
            )

            // active is fixed to false and onActiveChange ignores requests, so the bar never
            // expands and its empty content slot is never displayed.
            SearchBar(
                query = query,
                onQueryChange = { query = it },
                onSearch = {
                    onSearchButtonClicked(query)
                    keyboardController?.hide()
                },
                active = false,
                onActiveChange = {},
                modifier = Modifier
                    .weight(1f),
                placeholder = { Text(text = stringResource(R.string.my_orders_search_text)) },
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                shape = RoundedCornerShape(24.dp),
                colors = searchBarColors,
                content = { }
            )
        }

        // The label exists only for non-empty text, so onSearchQueryCleared cannot fire while the
        // field is already empty.
        if (query.isNotEmpty()) {
            Text(
                text = stringResource(R.string.my_orders_search_clear_button),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp)
                    .clickable {
                        // The text is reset before the callback runs, so the field is already
                        // empty when the caller reacts.
                        query = ""
                        onSearchQueryCleared()
                    },
                color = EvmerelColors.veryPeri,
                style = EvmerelTypography.p14,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
@Preview
private fun SearchBlockPreview() {

    // The callbacks do nothing, so interacting with the preview changes only the local text.
    SearchBlock(
        onSearchButtonClicked = {},
        onSearchQueryCleared = {}
    )
}
