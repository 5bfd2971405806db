/*
 * Renders a recent-search section in Jetpack Compose: a header with a clear-all action, a
 * collapsible list of past queries, and a show-more row. SearchHistory owns no list state, and
 * taps on an entry, its close icon or the clear-all row only invoke the caller's callbacks, so any
 * change appears once the caller passes a new list. Each visible query is drawn by
 * HistoryListItem, which hands its own string to the select and remove callbacks. The only local
 * state is how many entries are visible. A preview composes the section with sample data.
 */
package com.evmerel.now.product.search.layouts

import androidx.compose.animation.animateContentSize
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.R

@Composable
fun SearchHistory(
    searchHistory: List<String>,
    onRemoveHistoryItemClicked: (String) -> Unit,
    onHistoryItemClicked: (String) -> Unit,
    onCleanAllHistoryClicked: () -> Unit,
) {
    // With an empty list nothing is emitted at all, not even the header, so the caller can compose
    // this unconditionally.
    if(searchHistory.isNotEmpty().getSafeFalse()) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title and the clear-all row share one full-width Box and are pinned to its start
            // and end edges, so they sit on one line without a Row dividing the width between
            // them.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.CenterStart),
                    text = stringResource(R.string.text_title_search_history),
                    style = EvmerelTypography.h7,
                    color = EvmerelColors.dark
                )

                // The whole label-plus-trash-icon row is the tap target, and it only signals the
                // caller; nothing is cleared here.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .clickable {
                            onCleanAllHistoryClicked()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.text_clear_search_history),
                        style = EvmerelTypography.h7,
                        color = EvmerelColors.dark
                    )

                    Spacer(modifier = Modifier.width(6.dp))

                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
                        contentDescription = stringResource(id = R.string.text_clear_search_history),
                        modifier = Modifier.size(16.dp),
                        tint = EvmerelColors.dark
                    )
                }
            }

            Spacer(modifier = Modifier.height(18.dp))

            // Only the first four items are shown until "show more" is clicked
            val maxCount = remember{ mutableIntStateOf(4) }
            // animateContentSize animates the height change when maxCount grows and more rows are
            // emitted.
            Column(
                modifier = Modifier.animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // take clamps to the list size, so a list with fewer than four entries simply
                // shows all of them.
                searchHistory.take(maxCount.intValue).forEach { searchHistory ->
                    HistoryListItem(
                        historyItem = searchHistory,
                        onRemoveHistoryItemClicked = onRemoveHistoryItemClicked,
                        onHistoryItemClicked = onHistoryItemClicked
                    )
                }
            }

            // This row shows only while collapsed and only when entries are hidden. With six
            // entries, four are listed and the row appears; a tap sets maxCount to 6, the
            // condition turns false and the row disappears. Nothing here collapses the list back
            // to four.
            if (searchHistory.size > 4 && maxCount.intValue == 4) {
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.clickable {
                        // The count is held with remember rather than rememberSaveable, so it
                        // survives recomposition but resets to four when this block leaves
                        // composition, for example after the list becomes empty.
                        maxCount.intValue = searchHistory.size
                    },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
                        contentDescription = stringResource(id = R.string.text_search_history_show_more),
                        modifier = Modifier.size(16.dp),
                        tint = EvmerelColors.veryPeri
                    )
                    Spacer(Modifier.width(12.dp))
                    Text(
                        text = stringResource(R.string.text_search_history_show_more),
                        style = EvmerelTypography.p14,
                        color = EvmerelColors.veryPeri
                    )
                }
            }
        }
    }
}

@Composable
private fun HistoryListItem(
    historyItem: String,
    onRemoveHistoryItemClicked: (String) -> Unit,
    onHistoryItemClicked: (String) -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before clickable in the chain, so the 16dp end strip is not part of the
        // tap target for selecting the query.
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(end = 16.dp)
                .clickable { onHistoryItemClicked(historyItem.getSafe()) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_SEARCH_LIGHT.id),
                contentDescription = stringResource(id = R.string.content_description_remove_search_icon),
                modifier = Modifier.size(16.dp),
                tint = EvmerelColors.dark
            )
            Spacer(Modifier.width(8.dp))
            // The Row has no fixed height, so each entry's height comes from this text and its
            // vertical padding or from the 16dp icon, whichever is taller.
            Text(
                modifier = Modifier.padding(vertical = 6.dp),
                text = historyItem.getSafe(),
                style = EvmerelTypography.p14,
                color = EvmerelColors.darkest
            )
        }

        // The close icon is a sibling of the selectable Row, placed at the Box's end edge, so it
        // has its own tap target that reports removal of this entry only.
        Icon(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(14.dp)
                .clickable {
                    onRemoveHistoryItemClicked(historyItem)
                },
            painter = painterResource(id = EvmerelIcons.BI_CLOSE_LIGHT.id),
            contentDescription = stringResource(id = R.string.content_description_remove_search_input),
            tint = EvmerelColors.dark
        )
    }
}

@Composable
@Preview
private fun PreviewSearchHistory() {
    // Six entries exceed the threshold of four, so the preview shows the collapsed list with the
    // show-more row visible.
    val searchHistory = listOf("camper", "camper2", "camper3", "Camper4", "Camper5", "Camper6")

    SearchHistory(
        searchHistory = searchHistory,
        onRemoveHistoryItemClicked = {},
        onHistoryItemClicked = {},
        onCleanAllHistoryClicked = {})
}
