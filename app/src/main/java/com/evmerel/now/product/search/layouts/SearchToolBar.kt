/*
 * Builds a search toolbar in Compose: a green strip with a back-arrow button and a rounded search
 * field. SearchToolBar only lays out the parts and passes its callbacks down. Search keeps the
 * typed text in its own remembered state and reports each edit, the keyboard search action, focus
 * gains and clears back to the caller. The caller never supplies the text, so it cannot prefill or
 * reset the field and learns the text only through these callbacks. With keepFocus false, the
 * field works as a tap target that reports focus and then drops it.
 */
package com.evmerel.now.product.search.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R

/**
 * Holds no state of its own; all six arguments go unchanged to RightArrow and Search.
 */
@Composable
fun SearchToolBar(
    keepFocus: Boolean,
    onBackNavigation: () -> Unit,
    onSearchTyped: (String) -> Unit,
    onSearchButtonClicked: (String) -> Unit,
    onSearchFocused: () -> Unit,
    onClearSearchButtonClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.bnGreen)
            .padding(start = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This spacer and the matching one below give equal 16dp top and bottom padding inside the
        // green background.
        Spacer(Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {
            RightArrow(onBackNavigation)
            Spacer(Modifier.width(12.dp))
            Search(
                keepFocus,
                onSearchTyped,
                onSearchButtonClicked,
                onSearchFocused,
                onClearSearchButtonClicked
            )
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Draws the Rounded.ArrowBack icon and passes its click straight to onBackNavigation.
 */
@Composable
fun RightArrow(onBackNavigation: () -> Unit) {
    // The 12dp vertical padding matches the search box's own 12dp vertical padding.
    Column(
        modifier = Modifier.padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconButton(
            onClick = onBackNavigation,
            content = { Icon(Icons.Rounded.ArrowBack, null) },
            modifier = Modifier.size(26.dp)
        )
    }
}

@Composable
private fun Search(
    keepFocus: Boolean,
    onSearchTyped: (String) -> Unit,
    onSearchButtonClicked: (String) -> Unit,
    onSearchFocused: () -> Unit,
    onClearSearchButtonClicked: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Kept with remember, so the text starts empty each time Search enters the composition.
    var searchText by remember {
        mutableStateOf("")
    }

    // The controller can be null, which is why hiding the keyboard uses a safe call.
    val controller = LocalSoftwareKeyboardController.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.lightest, RoundedCornerShape(24.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each edit updates the local text first and then sends the same string to
            // onSearchTyped, so there is one callback per change. The IME Search action sends the
            // current text to onSearchButtonClicked and hides the keyboard, but the field keeps
            // focus.
            BasicTextField(
                value = searchText,
                onValueChange = {
                    searchText = it
                    onSearchTyped(searchText)
                },
                modifier = Modifier
                    .padding(start = 8.dp)
                    .onFocusChanged {
                        // onFocusChanged also fires on first composition and when focus is lost,
                        // so only real focus gains reach onSearchFocused.
                        if (it.isFocused) {
                            onSearchFocused.invoke()
                        }
                        // Without keepFocus the field only reports the focus and releases it again
                        if (!keepFocus) {
                            // Passing true forces focus to clear even if the focused node would
                            // otherwise hold on to it.
                            focusManager.clearFocus(true)
                        }
                    },
                singleLine = true,
                textStyle = EvmerelTypography.p14,
                keyboardActions = KeyboardActions(
                    onSearch = {
                        onSearchButtonClicked.invoke(searchText)
                        controller?.hide()
                    }
                ),
                keyboardOptions = KeyboardOptions(
                    autoCorrectEnabled = false,
                    imeAction = ImeAction.Search
                )
            ) {
                // This is the decoration box. The hint shows only while the text is empty, and the
                // hint and field are drawn in the same place.
                if (searchText.isEmpty()) {
                    Text(
                        text = stringResource(R.string.hint_toolbar_search),
                        color = EvmerelColors.darker.copy(alpha = 0.8f)
                    )
                }
                // This draws the real editable field; without this call, the input would not
                // appear.
                it()
            }
        }
        // The clear icon shows only when there is text, and it is aligned to the end of the box.
        if (searchText.isNotEmpty()) {
            Icon(
                painter = painterResource(EvmerelIcons.BI_CLOSE_MEDIUM.id),
                contentDescription = stringResource(R.string.content_description_remove_search_input),
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // Setting the state directly does not go through onValueChange, so
                        // clearing fires no onSearchTyped call; onClearSearchButtonClicked is the
                        // only notice.
                        searchText = ""
                        onClearSearchButtonClicked.invoke()
                    }
            )
        }
    }
}

@Preview
@Composable
private fun PreviewListingToolBar() {
    Box(
    ) {
        // Previews with keepFocus false and no-op callbacks.
        SearchToolBar(false, {}, {}, {}, {}, {})
    }
}
