/*
 * Renders a search-suggestions panel: a title, then a tappable row with the raw query when the
 * result list is empty, then one row per non-null result. SearchResults lays this out and hands
 * each item to the private row composable, which gets its type label from getTypeName. A tap on a
 * result row reports that item's code, while a tap on the query row reports the query itself.
 */
package com.evmerel.now.product.search.layouts

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeTrue
import com.evmerel.now.product.R
import com.evmerel.now.product.domain.search.autocomplete.SearchResultListItem
import com.evmerel.now.product.domain.search.autocomplete.SearchResultType

/**
 * Each callback handles one kind of tap: searchResultClicked receives an item's code and
 * navigateToSearchListing receives the typed query. A null list adds no result rows below the
 * title.
 */
@Composable
fun SearchResults(list: List<SearchResultListItem?>?, searchQuery: String, searchResultClicked: (String) -> Unit, navigateToSearchListing: (String) -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.text_title_search_results),
            color = EvmerelColors.dark,
            style = EvmerelTypography.h7
        )
        Spacer(modifier = Modifier.height(18.dp))
        // For a null list, list?.isEmpty() yields null, so getSafeTrue decides whether the query
        // row shows. An empty list shows the query so the user can still open a listing for it.
        if (list?.isEmpty().getSafeTrue()) {
            Text(
                text = searchQuery,
                modifier = Modifier.clickable { navigateToSearchListing(searchQuery) },
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h6
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        // animateContentSize animates only this inner column's height as suggestions change, so
        // the title and query row do not move.
        Column(
            modifier = Modifier.animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            list?.forEach { item ->
                if (item == null) return@forEach
                SearchResultListItem(item, searchResultClicked)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
private fun SearchResultListItem(item: SearchResultListItem, onClicked: (String) -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClicked(item.code.getSafe()) },
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = item.name.getSafe(), modifier = Modifier.align(Alignment.CenterStart),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h6
        )
        Text(
            text = getTypeName(item.type),
            modifier = Modifier.align(Alignment.CenterEnd),
            color = EvmerelColors.dark,
            style = EvmerelTypography.p12
        )
    }
}

@Composable
private fun getTypeName(type: SearchResultType?): String {
    // Because this when is an expression over a nullable enum, it needs a branch for null and for
    // every SearchResultType constant, so any new constant must get a label here.
    return when (type) {
        null -> ""
        SearchResultType.BRAND -> stringResource(id = R.string.text_title_search_result_mark)
        SearchResultType.CATEGORY -> stringResource(id = R.string.text_title_search_result_category)
        SearchResultType.PROMOTION -> stringResource(id = R.string.text_title_search_result_campaign)
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewListingToolBar() {
    // The sample list is non-empty, so the query row stays hidden, and every item has a null code.
    SearchResults(
        list = listOf(
            SearchResultListItem(
                name = "Camper",
                code = null,
                type = SearchResultType.BRAND
            ),
            SearchResultListItem(
                name = "House of Camellia",
                code = null,
                type = SearchResultType.BRAND
            ),
            SearchResultListItem(
                name = "İç Çamaşırı Takımları",
                code = null,
                type = SearchResultType.CATEGORY
            ),
            SearchResultListItem(
                name = "Adidas Campus %40 İndirim",
                code = null,
                type = SearchResultType.PROMOTION
            )
        ),
        searchQuery = "none",
        searchResultClicked = {},
        navigateToSearchListing = {}
    )
}
