/*
 * Draws a rounded search bar that keeps its own text state and reports user actions through
 * callbacks. The typed text lives in a remembered state that drives the field, the hint and the
 * clear icon. The keyboard's search action passes the current text to onSearchButtonClicked and
 * then hides the keyboard. The clear icon shows only while text is present, and it empties the
 * state before calling onClearSearchButtonClicked.
 */
package com.sybelix.address.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

@Composable
fun AddressSearchLayout(
    searchHint: String,
    onSearchTyped: (typedSearch: String) -> Unit,
    onSearchButtonClicked: (text: String) -> Unit,
    onClearSearchButtonClicked: () -> Unit
) {
    // The text is remembered for the life of this composition, and callers cannot set it, so
    // typing and the clear icon are the only ways it changes.
    val searchText = remember {
        mutableStateOf("")
    }

    // The border and background share CircleShape, so the outline and fill have the same rounded
    // ends; the 16dp horizontal padding comes before them and insets the bar from the parent's
    // edges.
    val clipModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 0.dp)
        .border(0.5.dp, EvmerelColors.light, CircleShape)
        .background(EvmerelColors.lightest, CircleShape)

    // Because then() adds this padding after the border and background, it spaces the content
    // inside the bar rather than outside it.
    Row(
        modifier = clipModifier.then(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // This can be null when no software keyboard controller is available, which is why hide()
        // is called with a safe call below.
        val softKeyboardController = LocalSoftwareKeyboardController.current
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_SEARCH_BOLD.id),
            contentDescription = null, tint = EvmerelColors.darkest,
            modifier = Modifier.size(20.dp)
        )

        Spacer(modifier = Modifier.width(8.dp))

        BasicTextField(
            value = searchText.value,
            onValueChange = { textValue ->
                searchText.value = textValue
                if (searchText.value == "") {
                    onSearchTyped(textValue)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            readOnly = false,
            textStyle = EvmerelTypography.p14,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                imeAction = ImeAction.Search
            ),//IME Action 'Search' icin,
            keyboardActions = KeyboardActions(onSearch = {
                onSearchButtonClicked(searchText.value)
                softKeyboardController?.hide()
            }), singleLine = true,
            decorationBox = { innerTextField ->
                if (searchText.value.isEmpty()) {
                    // The hint is drawn before innerTextField in the same decoration box, so the
                    // two overlap, and the hint shows only while the text is empty.
                    Text(
                        text = searchHint, color = EvmerelColors.darker.copy(alpha = 0.8f),
                        style = EvmerelTypography.p14
                    )
                }
                innerTextField()
            },
        )

        if (searchText.value.isNotEmpty()) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_CLOSE_MEDIUM.id),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable {
                        // The state is reset before the callback, so the hint and icon visibility
                        // update on the next recomposition; onSearchTyped is not called here.
                        searchText.value = ""
                        onClearSearchButtonClicked.invoke()
                    }
            )
        }
    }
}


@Preview(showBackground = false)
@Composable
private fun PreviewFavouritesSuggestionLayout() {

    // The Box only hosts the bar for the preview, and every callback is a no-op.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        AddressSearchLayout(searchHint = "İl ara", onSearchTyped = {

        }, onSearchButtonClicked = {

        }, onClearSearchButtonClicked = {

        })
    }
}
