package com.evmerel.product.presentation.listing.brands

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import java.text.Collator
import kotlinx.coroutines.CoroutineScope

/**
 * The click on one letter of the brands index when the search text is kept as a plain string: the
 * text is read at click time and the scroll is done by LetterClickHandler.
 */
internal fun BrandsLetterClick(
    onAction: (BrandsScreenAction) -> Unit,
    letterValue: Char,
    uiState: BrandsScreenState,
    turkishCollator: Collator,
    coroutineScope: CoroutineScope,
    searchTextDelegate: MutableState<String>,
    lazyListState: LazyListState
): () -> Unit = {
    LetterClickHandler(
        onAction,
        letterValue,
        uiState,
        turkishCollator,
        coroutineScope,
        mutableStateOf(TextFieldValue(searchTextDelegate.value)),
        lazyListState
    ).invoke()
}
