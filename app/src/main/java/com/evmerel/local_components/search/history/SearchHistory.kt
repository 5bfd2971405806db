/*
 * Renders a search-history block: a header with a title and a clear-all action, the list of past
 * queries, and a toggle that reveals entries beyond the first four. SearchHistory is the only
 * public entry point. It keeps the expanded flag and visible count in saveable state and passes
 * either the full list or a trimmed list to HistoryList. HistoryList draws one HistoryListItem per
 * entry and forwards the tapped string to the caller's callbacks. The component never changes the
 * list itself; the caller must update searchHistory in response to clicks, removals and clear-all.
 * The tag string is passed down to build automation test tags.
 */
package com.evmerel.local_components.search.history

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextTertiary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * Stateless toggle row whose arrow icon and label both flip with expanded. The whole row is the
 * tap target, and the caller owns the state change.
 */
@Composable
private fun ExpandToggle(expanded: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(if (expanded) EvmerelIcons.BI_ARROW_UP_BOLD.id else EvmerelIcons.BI_ARROW_DOWN_BOLD.id),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = EvmerelColors.veryPeri
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(
                if (expanded) R.string.text_search_history_show_less
                else R.string.text_search_history_show_more
            ),
            color = EvmerelComponent.accentBrandColors.primary,
            style = EvmerelTypography.p14
        )
    }
}

/**
 * Places the title at the start and the clear action at the end through SpaceBetween. Only the
 * inner row is clickable, so tapping the title does not trigger onClearAll.
 */
@Composable
private fun Header(onClearAll: () -> Unit, tag: String = "") {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag(TestTags.Search.container(tag)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextTertiary(
            text = stringResource(id = R.string.text_title_search_history),
            style = EvmerelTypography.h7
        )
        Row(
            modifier = Modifier.clickable { onClearAll() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The clear test tag sits on this icon, not on the clickable row around it.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .automationTag(TestTags.Search.historyClear(tag)),
                tint = EvmerelComponent.foregroundDefaultColors.tertiary
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = stringResource(id = R.string.text_clear_search_history),
                color = EvmerelComponent.foregroundDefaultColors.tertiary,
                style = EvmerelTypography.h7
            )
        }
    }
}

/**
 * Draws the entries it receives, which may already be cut down by SearchHistory.
 * animateContentSize animates the height change when the list grows or shrinks on expand and
 * collapse.
 */
@Composable
private fun HistoryList(
    list: List<String>,
    onItemClick: (String) -> Unit,
    onRemoveItem: (String) -> Unit,
    tag: String = ""
) {
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index is the position within the list passed in, and HistoryListItem uses it to
        // build a per-item test tag.
        list.forEachIndexed { index, item ->
            HistoryListItem(
                text = item,
                onClick = { onItemClick(item) },
                onRemove = { onRemoveItem(item) },
                index = index,
                tag = tag
            )
            // This spacer is added for every entry, including blank ones that HistoryListItem
            // skips. It also follows the last item.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Index is used only for the item's test tag; the remove icon's tag is built from tag alone.
 */
@Composable
private fun HistoryListItem(
    text: String,
    onClick: () -> Unit,
    onRemove: () -> Unit,
    index: Int = 0,
    tag: String = ""
) {
    // Blank entries are not rendered
    if (text.isBlank()) return

    // A Box lets the query row and the close icon share one line, with the row aligned to the
    // start and the icon to the end.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 6.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .automationTag(TestTags.Search.historyItem(tag, index))
                .align(Alignment.CenterStart)
                .clickable { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_SEARCH_LIGHT.id),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = EvmerelComponent.foregroundDefaultColors.primary
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = text,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p14
            )
        }
        // The close icon has its own click handler, separate from the row's, so tapping it calls
        // onRemove rather than onClick.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_CLOSE_LIGHT.id),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(14.dp)
                .clickable { onRemove() }
                .automationTag(TestTags.Search.historyRemove(tag)),
            tint = EvmerelComponent.foregroundDefaultColors.tertiary
        )
    }
}

@Composable
@Preview
private fun PreviewSearchHistory() {
    // Runs before the composables below read EvmerelComponent colors.
    ColorSet.setEvmerelColors()
    // Seven entries, more than four, so the preview shows the collapsed list together with the
    // expand toggle.
    val list = listOf(
        "Sneakers",
        "Jeans",
        "T-Shirt",
        "Jacket",
        "Hat",
        "Socks",
        "Belt"
    )
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        SearchHistory(
            searchHistory = list,
            onHistoryItemClick = {},
            onRemoveItem = {},
            onClearAll = {}
        )
    }
}

@Composable
fun SearchHistory(
    searchHistory: List<String>,
    onHistoryItemClick: (String) -> Unit,
    onRemoveItem: (String) -> Unit,
    onClearAll: () -> Unit,
    tag: String = ""
) {
    // An empty list renders nothing, not even the header. A list of only blank strings still
    // renders the header.
    if (searchHistory.isEmpty()) return
    // rememberSaveable keeps both values across configuration changes. visibleCount only matters
    // while collapsed, because the expanded branch below shows the full list.
    var visibleCount by rememberSaveable { mutableIntStateOf(4) }
    var expanded by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag(TestTags.Search.history(tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(onClearAll = onClearAll, tag = tag)

        Spacer(modifier = Modifier.height(16.dp))
        HistoryList(
            list = if (expanded) searchHistory else searchHistory.take(visibleCount),
            onItemClick = onHistoryItemClick,
            onRemoveItem = onRemoveItem,
            tag = tag
        )

        // The toggle appears only with five or more entries. If the list shrinks to four or fewer
        // while expanded, the toggle disappears and expanded stays true, but every entry is shown
        // either way.
        if (searchHistory.size > 4) {
            Spacer(modifier = Modifier.height(4.dp))
            ExpandToggle(
                expanded = expanded,
                onClick = {
                    expanded = !expanded
                    visibleCount = if (expanded) searchHistory.size else 4
                }
            )
        }
    }
}
