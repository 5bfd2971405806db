/*
 * Renders a search suggestion panel with composables. SearchResults stacks a header with a
 * clear-history action, a clickable copy of the query when the list is empty, and one row per
 * result. Each SearchResultRow places an optional circular merchant avatar and the name, with the
 * query passed for highlighting, in front of a type label from typeLabel. Clicks leave only
 * through the caller's lambdas, and the tag parameter goes into every automation tag so each
 * instance gets its own test identifiers. A private String.highlight builds an AnnotatedString
 * that styles the first case-insensitive match of a query.
 */
package com.evmerel.local_components.search

import androidx.compose.animation.animateContentSize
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.evmerel_local_components.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.items.text.TextTertiary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.utils.automationTag
import com.evmerel.local.utils.withHighlight
import java.util.Locale

/**
 * Header: left title, right "Clear All Searches" with trash icon.
 */
@Composable
private fun HeaderRow(
    title: String,
    clearText: String,
    onClearClick: () -> Unit,
    tag: String = ""
) {
    // A Box lets the title and the clear action share one line, pinned to opposite ends, without a
    // weighted Row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .automationTag(TestTags.Search.container(tag))
    ) {
        TextTertiary(
            text = title,
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = 2.dp)
                .align(Alignment.CenterStart),
            style = EvmerelTypography.h7
        )

        // Clear
        Row(
            modifier = Modifier
                .automationTag(TestTags.Search.historyClear(tag))
                .align(Alignment.CenterEnd)
                .clickable { onClearClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The icon's contentDescription reuses clearText, so screen readers announce the same
            // words as the visible label beside it.
            Icon(
                painter = painterResource(id = EvmerelIcons.BI_TRASH_BOLD.id),
                contentDescription = clearText,
                modifier = Modifier.size(16.dp),
                tint = EvmerelComponent.foregroundDefaultColors.tertiary
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = clearText,
                color = EvmerelComponent.foregroundDefaultColors.tertiary,
                style = EvmerelTypography.h7
            )
        }
    }
}

/**
 * One row inside SearchResults list.
 * Shows: avatar (optional), highlighted name, and a tertiary type label.
 */
@Composable
private fun SearchResultRow(
    item: ResultItem,
    query: String,
    onClick: () -> Unit,
    index: Int = 0,
    tag: String = ""
) {
    // The Box lays the name row at CenterStart and the type label at BottomEnd in the same area.
    // The clickable modifier covers the full width, so a tap anywhere on the line calls onClick.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .automationTag(TestTags.Search.resultItem(tag, index))
    ) {
        Row(
            modifier = Modifier.Companion
                .align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            ) {
            // Leading avatar
            val hasImage = !item.merchantImage.isNullOrBlank()

            // A null, empty or whitespace-only merchantImage skips both the avatar and its 12dp
            // spacer, so the name starts flush at the row's start.
            if (hasImage) {
                val context = LocalContext.current

                // The shimmer brush is painted as a circular background behind the image, so it
                // shows until Coil's crossfade draws the loaded picture. The clip then crops the
                // image to the same circle.
                AsyncImage(
                    model = ImageRequest.Builder(context)
                        .data(item.merchantImage)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier.Companion
                        .size(24.dp)
                        .background(ShimmerBrush(), CircleShape)
                        .clip(CircleShape)
                        .automationTag(TestTags.Search.resultItem(tag, index)),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(12.dp))
            }

            // The raw query goes into withHighlight together with the h5 style, while p16 stays
            // the base style for the rest of the name.
            Text(
                text = item.name.withHighlight(
                    highlightText = query,
                    style = EvmerelTypography.h5
                ) ,
                color = EvmerelComponent.foregroundDefaultColors.primary,
                style = EvmerelTypography.p16
            )
        }


        // Type label (end-aligned)
        Text(
            text = typeLabel(item.type),
            modifier = Modifier.Companion
                .align(Alignment.BottomEnd),
            color = EvmerelComponent.foregroundDefaultColors.tertiary,
            style = EvmerelTypography.p12
        )

    }
}

/**
 * Renders the full suggestion list with a header (title + clear-all).
 *
 * @param searchResults suggestions
 * @param query current user input (used for highlighting)
 * @param onResultClick open a suggestion
 * @param onClearClick clear the search history, from the header action
 * @param onSeeAllClick called with the query from the query text when there are no results
 */
@Composable
fun SearchResults(
    searchResults: List<ResultItem>,
    query: String,
    onResultClick: (ResultItem) -> Unit,
    onClearClick: () -> Unit,
    onSeeAllClick: (String) -> Unit,
    tag: String = ""
) {

    // The outer Column only stacks its parts. Resizing is animated by the inner results Column,
    // not here.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header: title + clear-history action
        HeaderRow(
            title = stringResource(R.string.text_title_search_results),
            clearText = stringResource(R.string.text_clear_search_history),
            onClearClick = onClearClick,
            tag = tag
        )

        // This gap follows the header whether or not there are results.
        Spacer(modifier = Modifier.height(16.dp))

        // No results: show the query itself, clickable
        if(searchResults.isEmpty()){
        // With no suggestions, the typed query itself is shown. Tapping it passes the same query
        // string to onSeeAllClick.
        Text(
            text = query,
            modifier = Modifier
                .clickable { onSeeAllClick(query) },
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.h6
        )
        Spacer(modifier = Modifier.height(16.dp))
        }

        // Results list (or empty)
        Column(
            modifier = Modifier
                .animateContentSize()
                .automationTag(TestTags.Search.results(tag)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row gets its list index so its automation tag is unique, for example index 2
            // with tag "x" gives resultItem("x", 2).
            searchResults.forEachIndexed { index, item ->
                SearchResultRow(
                    item = item,
                    query = query,
                    onClick = { onResultClick(item) },
                    index = index,
                    tag = tag
                )
                // A spacer follows every row, including the last, so the list ends with 16dp of
                // space.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Returns an annotated copy of the string where the first case-insensitive
 * occurrence of [query] gets the font attributes of [style].
 */
private fun String.highlight(
    query: String,
    style: TextStyle,
): AnnotatedString {
    // Locale.ROOT makes case folding independent of the device locale, so the same text and query
    // always match the same way.
    val lower = lowercase(Locale.ROOT)
    val q = query.lowercase(Locale.ROOT)
    // For example, "Evmerel Shoes" with query "sho" lowercases to "evmerel shoes", which gives start
    // 7. The coercion keeps start a non-negative index for addStyle.
    val start = lower.indexOf(q).coerceAtLeast(0)

    // Inside the builder lambda, this is the builder, which is why the receiver string is named
    // with this@highlight.
    return buildAnnotatedString {
        append(this@highlight)

        // Here length is the builder's length, which equals the receiver string's length after the
        // append. On an empty string, start is 0 and length is 0, so no style is added.
        if (start < length) {
            // Only the four font attributes of style are copied, so color and other TextStyle
            // settings never reach the span. The end uses the original query's length, clamped to
            // the text. An empty query gives start 0 and end 0, which is an empty range.
            addStyle(
                style = SpanStyle(
                    fontSize = style.fontSize,
                    fontFamily = style.fontFamily,
                    fontWeight = style.fontWeight,
                    fontStyle = style.fontStyle
                ),
                start = start,
                end = (start + query.length).coerceAtMost(length)
            )
        }
    }
}

/**
 * Localized label for the kind of a search result.
 */
@Composable
private fun typeLabel(type: SearchResultType): String {
    // Each listed result type maps to its own string resource, and any type not listed falls
    // through to the "none" label.
    val labelRes = when (type) {
        SearchResultType.PROMOTION -> R.string.text_title_search_result_campaign
        SearchResultType.BRAND -> R.string.text_title_search_result_mark
        SearchResultType.CATEGORY -> R.string.text_title_search_result_category
        SearchResultType.MERCHANT -> R.string.text_title_search_result_merchant
        SearchResultType.GIFT -> R.string.text_title_gift
        SearchResultType.FRIEND -> R.string.text_title_page
        else -> R.string.text_title_search_result_none
    }
    // stringResource reads the current composition's resources, which is why typeLabel must itself
    // be @Composable and can only be called from composable code.
    return stringResource(labelRes)
}
