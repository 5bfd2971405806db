/*
 * Handles a letter tap: reports OnLetterClicked, then recomputes the brand list's section layout
 * and animates the scroll to that letter's section. Brands are sorted by uppercased name with the
 * collator, narrowed by the search text ignoring case, and grouped by getTurkishAlphabetGroup of
 * their first character, with '#' ordered last.
 */
package com.evmerel.product.presentation.listing.brands

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.evmerel.core.ext.getSafe
import java.text.Collator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LetterClickHandler(
    private val onAction: (BrandsScreenAction) -> Unit,
    private val letter: Char,
    private val uiState: BrandsScreenState,
    private val turkishCollator: Collator?,
    private val coroutineScope: CoroutineScope,
    private val searchText: MutableState<TextFieldValue>,
    private val lazyListState: LazyListState
) : () -> Unit {
    override fun invoke() {
        onAction(BrandsScreenAction.OnLetterClicked(letter))
        // Stops without scrolling when no brand list exists; a null turkishCollator makes the !!
        // throw here.
        val sortedList = uiState.brands?.brandList?.filterNotNull()
            ?.sortedWith(compareBy(turkishCollator!!) { it.name?.uppercase() }) ?: return
        val filteredList = if (searchText.value.text.isNotEmpty()) {
            sortedList.filter { it.name.getSafe().contains(searchText.value.text, ignoreCase = true) }
        } else sortedList
        val grouped = filteredList.groupBy {
            val firstChar = it.name?.firstOrNull() ?: 'A'
            firstChar.getTurkishAlphabetGroup()
        }
        // '#' group is ordered after all letters
        val sortedGrouped = grouped.toSortedMap(compareBy { if (it == '#') "Z1" else "$it" })
        // Each group occupies its items plus one header row in the list
        var index = 0
        for ((char, items) in sortedGrouped) {
            if (char == letter) {
                coroutineScope.launch {
                    lazyListState.animateScrollToItem(index)
                }
                break
            }
            // Example: A with 3 brands and B with 2 put a C section at index 3+1+2+1 = 7; a letter
            // with no group scrolls nowhere.
            index += items.size + 1
        }
    }
}
