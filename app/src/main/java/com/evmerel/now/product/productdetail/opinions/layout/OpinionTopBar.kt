/*
 * Draws the top bar of the opinions screen as a green row with a back button, followed by a thin
 * divider line. The screen type decides what fills the space beside the back button: a centered
 * title for product opinions, or a rounded search field for searching opinions. The search field
 * keeps its typed text in state that lives only inside that composable. It passes the text to
 * onSearchClicked only when the keyboard's search action fires, then clears focus, so nothing is
 * reported while the user types.
 */
package com.evmerel.now.product.productdetail.opinions.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R
import com.evmerel.now.product.productdetail.opinions.OpinionScreenType

/**
 * Stateless entry point: the caller picks the mode and receives the back press and the submitted
 * query.
 */
@Composable
fun OpinionTopBar(
    opinionScreenType: OpinionScreenType,
    onSearchClicked: (query: String) -> Unit,
    onBackPressed: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier
                .background(EvmerelColors.bnGreen)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(
                onClick = onBackPressed,
                modifier = Modifier.size(26.dp),
                content = backIcon
            )

            // Each OpinionScreenType value has its own branch. The title fills the width left
            // after the back button, so it is centered in that space rather than across the whole
            // bar.
            when (opinionScreenType) {
                OpinionScreenType.PRODUCT_OPINIONS -> {
                    Text(
                        text = stringResource(id = R.string.text_opinions),
                        modifier = Modifier.fillMaxWidth(),
                        color = EvmerelColors.darkest,
                        textAlign = TextAlign.Center,
                        style = EvmerelTypography.h5
                    )
                }

                OpinionScreenType.SEARCH_OPINIONS -> {
                    SearchLayout(onSearchClicked)
                }
            }
        }

        // Placed outside the padded Row so the half-dp divider runs the full width under the bar.
        Spacer(
            modifier = Modifier
                .height(0.5.dp)
                .fillMaxWidth()
                .background(EvmerelColors.light)
        )
    }
}

@Composable
private fun SearchLayout(onSearchClicked: (query: String) -> Unit) {
    // The outline uses the same 24dp corner radius as the field's background in SearchOpinion, so
    // the border and fill line up.
    Column(modifier = Modifier.border(0.5.dp, EvmerelColors.light, RoundedCornerShape(24.dp))) {
        SearchOpinion(onSearchClicked)
    }
}

@Composable
private fun SearchOpinion(onSearchClicked: (query: String) -> Unit) {
    // The query lives in remember, not rememberSaveable, so it survives recomposition but not a
    // configuration change. It is not cleared after a search, so the submitted text stays in the
    // field.
    val state = remember { mutableStateOf("") }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(EvmerelColors.lightest, shape = RoundedCornerShape(24.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(modifier = Modifier.align(Alignment.CenterStart), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_SEARCH_BOLD.id),
                contentDescription = stringResource(id = R.string.text_search_opinion),
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp)
            )
            val manager = LocalFocusManager.current
            // Keyed on the focus manager and the callback, so the lambda is rebuilt only when one
            // of them changes. It reads state.value when it runs, so typing "battery" and pressing
            // search calls onSearchClicked("battery"). An empty query is passed on unchanged.
            val onSearch: (KeyboardActionScope.() -> Unit) = remember(manager, onSearchClicked) {
                {
                    onSearchClicked.invoke(state.value)
                    manager.clearFocus()
                }
            }
            // Single-line input with autocorrect off and the Search IME action, so the keyboard's
            // action key triggers onSearch instead of adding a new line.
            BasicTextField(
                value = state.value,
                onValueChange = {
                    state.value = it
                },
                modifier = Modifier.padding(start = 8.dp),
                textStyle = EvmerelTypography.p14,
                keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = onSearch),
                singleLine = true,
                decorationBox = { innerTextField ->
                    if (state.value.isEmpty()) {
                        // Placeholder shown only while the query is empty. It reuses the string
                        // that also serves as the search icon's content description.
                        Text(
                            text = stringResource(id = R.string.text_search_opinion),
                            color = EvmerelColors.darker,
                            style = EvmerelTypography.p14
                        )
                    }
                    innerTextField()
                }
            )
        }
    }
}
