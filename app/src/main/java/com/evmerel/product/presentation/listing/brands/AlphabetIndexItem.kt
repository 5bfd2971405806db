/*
 * Draws one letter of the brands alphabet index as fixed-width, centred, tappable text. Tapping
 * runs a handler built by BrandsLetterClick from the action callback, the current screen state,
 * the collator, the coroutine scope, the list state and the search-text holder. The handler is
 * remembered, so it is rebuilt only when one of its keys changes.
 */
package com.evmerel.product.presentation.listing.brands

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.evmerel.ui.ext.automationTag
import java.text.Collator
import kotlinx.coroutines.CoroutineScope

/**
 * Single clickable letter of the brands alphabet index.
 */
@Composable
internal fun LazyItemScope.AlphabetIndexItem(
    items: List<Char>,
    index: Int,
    onAction: (BrandsScreenAction) -> Unit,
    uiState: BrandsScreenState,
    turkishCollator: Collator,
    coroutineScope: CoroutineScope,
    lazyListState: LazyListState,
    dynamicFontSize: TextUnit,
    searchTextDelegate: MutableState<String>
) {
    // index must be within items' bounds, or this throws before anything is drawn.
    val letterValue = items[index]
    val letter = letterValue.toString()
    val color = Color(0xFF007AFF)

    // The tag embeds the position, so index 0 yields "brands-alphabet-index_0" and each letter
    // gets its own tag.
    val modifier = Modifier
        .automationTag(tag = "brands-alphabet-index_$index")
        .width(16.dp)

    // The search text state is deliberately not a key of the remembered click handler.
    val action = remember(
        onAction,
        letterValue,
        uiState,
        turkishCollator,
        coroutineScope,
        lazyListState
    ) {
        // A new BrandsScreenState instance counts as a key change, so every state update recreates
        // this handler.
        BrandsLetterClick(
            onAction = onAction,
            letterValue = letterValue,
            uiState = uiState,
            turkishCollator = turkishCollator,
            coroutineScope = coroutineScope,
            searchTextDelegate = searchTextDelegate,
            lazyListState = lazyListState
        )
    }

    // The clickable modifier is chained after the tag and width, so the tap area is the 16.dp-wide
    // letter cell.
    Text(
        text = letter,
        modifier = modifier.then(
            Modifier.clickable(onClick = action)
        ),
        color = color,
        fontSize = dynamicFontSize,
        textAlign = TextAlign.Center
    )
}
