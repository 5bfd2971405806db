/*
 * Renders the screen shown when a search has no results: a toolbar and message built from the
 * searched title, an optional list of popular searches, and a two-column grid of most-searched
 * products. The composable keeps no screen data of its own apart from the grid's scroll state.
 * Everything it displays is read from SearchNoFoundState, and every user interaction is passed
 * outward. Popular-search rows turn their redirect into either navigateToListing or
 * navigateToSearchListing. Product taps call onNavigateToDetail with the product and its grid
 * index. Favourite taps become SearchNoFoundAction.FavoriteClicked for onAction, and the toolbar's
 * back action calls onBackPressed.
 */
package com.evmerel.product.presentation.search.searchnotfound

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.product.domain.search.TrendSearchRedirect
import com.evmerel.product.domain.search.autocomplete.SearchResultListItem
import com.evmerel.product.domain.search.autocomplete.SearchResultType
import com.evmerel.product.presentation.search.searchnotfound.layouts.SearchNotFoundListingToolBar
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag

/**
 * Stateless entry point: the caller owns uiState and decides what each callback does, so changes
 * to favourites or title only show up after the caller supplies a new SearchNoFoundState.
 */
@Composable
fun SearchNoFoundScreen(
    uiState: SearchNoFoundState,
    onAction: (SearchNoFoundAction) -> Unit,
    onNavigateToDetail: (ProductItem, Int) -> Unit,
    navigateToListing: (SearchResultListItem) -> Unit,
    navigateToSearchListing: (String) -> Unit,
    onBackPressed: () -> Unit
) {
    // Full-screen column with the toolbar on top and the scrolling grid filling the remaining
    // space, so the toolbar stays fixed while the content scrolls.
    Column(
        modifier = Modifier
            .automationTag("search-no-found-screen-container")
            .fillMaxSize()
            .background(EvmerelComponent.backgroundDefaultColors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the same uiState.title as the message below, so the toolbar and the "no result"
        // text always name the same query.
        SearchNotFoundListingToolBar(
            title = uiState.title.getSafe(),
            0,
            onBackNavigation = onBackPressed
        )
        // Remembered so the grid's scroll position survives recomposition, for example when
        // favList changes and the product cards redraw.
        val state = rememberLazyGridState()
        // Two fixed columns. Every header-style item below spans both columns, so only the product
        // items are laid out side by side.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            state = state
        ) {

            // Full-width message that embeds the searched title between quote marks. It is
            // indented 32dp horizontally to line up with the popular-searches block.
            item(span = { GridItemSpan(2) }) {
                Text(
                    text = "Üzgünüz \uD83D\uDE15 \n‘’${uiState.title.getSafe()}’’ ile ilgili bir sonuç bulunamadı.",
                    style = EvmerelTypography.h3,
                    modifier = Modifier.padding(horizontal = 32.dp)
                )
            }

            item(span = { GridItemSpan(2) }) {
                Box(
                    Modifier
                        .fillMaxWidth(),
                    contentAlignment = Alignment.BottomCenter
                ) {
                }
            }

            // The whole popular-searches block, heading included, is emitted only when the list is
            // non-empty, so an empty list leaves no empty grey panel.
            if (uiState.trendSearches.isNotEmpty()) {
                item(span = { GridItemSpan(2) }) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(EvmerelComponent.backgroundDefaultColors.secondary)
                            .padding(32.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = "Popüler Aramalar",
                            style = EvmerelTypography.h3,
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                        )

                        // At most the first ten entries are considered, and null entries among
                        // them are skipped rather than replaced. For example, if two of the first
                        // ten are null, only eight rows appear even when the list holds more.
                        uiState.trendSearches.take(10).forEach { search ->
                            if (search == null) return@forEach

                            // The spacer is added before every row, including the first, so it
                            // also separates the heading from the first row.
                            Space(16.dp)

                            Row(
                                modifier = Modifier
                                    .clickable {
                                        // Each redirect kind picks its navigation target.
                                        // Category, brand, merchant and campaign build a
                                        // SearchResultListItem with an empty name and the matching
                                        // id as code. A plain search term goes to
                                        // navigateToSearchListing instead.
                                        when (search.redirect) {
                                            is TrendSearchRedirect.Category -> {
                                                navigateToListing.invoke(
                                                    SearchResultListItem(
                                                        name = "",
                                                        code = (search.redirect as TrendSearchRedirect.Category).categoryId.getSafe(),
                                                        type = SearchResultType.CATEGORY,
                                                    )
                                                )
                                            }

                                            is TrendSearchRedirect.Brand -> {
                                                navigateToListing.invoke(
                                                    SearchResultListItem(
                                                        name = "",
                                                        code = (search.redirect as TrendSearchRedirect.Brand).brandId.getSafe(),
                                                        type = SearchResultType.BRAND,
                                                    )
                                                )
                                            }

                                            is TrendSearchRedirect.Merchant -> {
                                                navigateToListing.invoke(
                                                    SearchResultListItem(
                                                        name = "",
                                                        code = (search.redirect as TrendSearchRedirect.Merchant).merchantId.getSafe(),
                                                        type = SearchResultType.MERCHANT,
                                                    )
                                                )
                                            }

                                            is TrendSearchRedirect.Campaign -> {
                                                // Campaign redirects are sent with
                                                // SearchResultType.PROMOTION, so the listing screen
                                                // receives them as a promotion rather than under a
                                                // campaign type.
                                                navigateToListing.invoke(
                                                    SearchResultListItem(
                                                        name = "",
                                                        code = (search.redirect as TrendSearchRedirect.Campaign).campaignId.getSafe(),
                                                        type = SearchResultType.PROMOTION,
                                                    )
                                                )
                                            }

                                            is TrendSearchRedirect.Search -> {
                                                // This is the only branch that does not build a
                                                // SearchResultListItem; only the search term string
                                                // is handed over.
                                                navigateToSearchListing.invoke((search.redirect as TrendSearchRedirect.Search).searchTerm.getSafe())
                                            }
                                        }
                                    }
                                    .fillMaxWidth()
                                    .padding(vertical = 3.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {

                                // The icon is decorative, with a null content description, so
                                // accessibility services read only the search name next to it.
                                Icon(
                                    painter = painterResource(id = EvmerelIcons.BI_SEARCH_LIGHT.id),
                                    contentDescription = null,
                                    Modifier.size(24.dp),
                                    tint = EvmerelComponent.foregroundDefaultColors.tertiary
                                )

                                Space(12.dp)

                                // Shows the entry's display name. The name is not passed on when
                                // navigating, because the list items above are built with an empty
                                // name.
                                Text(
                                    text = search.name,
                                    style = EvmerelTypography.p20,
                                    color = EvmerelComponent.foregroundDefaultColors.primary
                                )
                            }
                        }
                    }
                }
            }

            item(span = { GridItemSpan(2) }) {
            }

            item(span = { GridItemSpan(2) }) {
            }

            // One grid cell per product. The index is both the column position used for padding
            // and the value reported to onNavigateToDetail.
            items(uiState.mostSearchedProducts.size) { index ->
                val item = uiState.mostSearchedProducts[index]
                // Even indexes sit in the left column and get the wider outer padding
                val isOdd = index % 2 == 0
                // Worked example: index 0 gets start 16dp and end 6dp, and index 1 gets start 6dp
                // and end 16dp. Together they give 16dp screen margins and a 12dp gap between the
                // two cards of a row.
                val paddingStart: Dp = if (isOdd) 16.dp else 6.dp
                val paddingEnd: Dp = if (isOdd) 6.dp else 16.dp

                Box(
                    Modifier.padding(start = paddingStart, end = paddingEnd, bottom = 32.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The card receives a copy whose isFav comes from whether favList contains the
                    // productId, so the heart state follows uiState.favList rather than the
                    // product's own flag. Favourite clicks are only forwarded as an action, and
                    // the visible state changes once the caller updates favList. The detail
                    // callback receives the original item, not the copy.
                    LocalComponents.cards.PortraitProductCard(
                        productItem = item.copy(
                            isFav = uiState.favList.contains(item.productId)
                        ),
                        onTagItemClicked = { },
                        onFavoriteClicked = {
                            onAction.invoke(SearchNoFoundAction.FavoriteClicked(it))
                        },
                        onProductClicked = { onNavigateToDetail.invoke(item, index) }
                    )
                }
            }
        }
    }
}
