/*
 * Groups the search screen's sections as composables on one stateless object; every user action
 * goes back out through the callbacks. History and Results hand their arguments on to
 * SearchHistory and SearchResults. TrendingTerms, RecentlyViewedProductList and the private
 * ProductRow return early on an empty list, so their heading is not drawn either. TrendingProducts
 * and RecommendedProducts differ only in the title string they give ProductRow. Each section
 * heading comes from SectionTitle.
 */
package com.evmerel.local_components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.evmerel_local_components.R
import com.evmerel.local_components.cards.product.PortraitProductCard
import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.local_components.search.history.SearchHistory

/**
 * The search screen's sections: history, popular terms, recently viewed and suggested products,
 * and the autocomplete results.
 */
object Search {

    /**
     * Passes arguments by position. onHistoryItemClick and onRemoveItem share the type (String) ->
     * Unit, so if SearchHistory's parameter order changed, the two would swap silently and still
     * compile.
     */
    @Composable
    fun History(
        searchHistory: List<String>,
        onHistoryItemClick: (String) -> Unit,
        onRemoveItem: (String) -> Unit,
        onClearAll: () -> Unit,
        tag: String = ""
    ) {
        SearchHistory(searchHistory, onHistoryItemClick, onRemoveItem, onClearAll, tag)
    }

    /**
     * Renames navigateToAutoCompleteListing to onResultClick. onSeeAllClick defaults to a no-op
     * and is wrapped in a new lambda rather than passed as is.
     */
    @Composable
    fun Results(
        searchResults: List<ResultItem>,
        query: String,
        navigateToAutoCompleteListing: (ResultItem) -> Unit,
        onClearClick: () -> Unit,
        onSeeAllClick: () -> Unit = {},
    ) {
        SearchResults(
            searchResults = searchResults,
            query = query,
            onResultClick = navigateToAutoCompleteListing,
            onClearClick = onClearClick,
            onSeeAllClick = { onSeeAllClick() }
        )
    }

    /** Popular terms as chips; an empty list shows nothing. */
    @Composable
    fun TrendingTerms(terms: List<TrendTerm>, onTermClick: (TrendTerm) -> Unit) {
        // Returning before the Column means an empty list also drops the section title, leaving no
        // empty space on the screen.
        if (terms.isEmpty()) return
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SectionTitle(stringResource(R.string.text_title_trend_searchs))
            // Chip spacing comes from each Box's 12dp end and bottom padding rather than from an
            // arrangement, so the last chip of every row and the bottom row keep that padding too.
            FlowRow(modifier = Modifier.fillMaxWidth()) {
                terms.forEach { term ->
                    Box(modifier = Modifier.padding(end = 12.dp, bottom = 12.dp)) {
                        // clickable comes before border and padding, so the touch area covers the
                        // outline and the 12dp by 6dp inner padding, not only the text.
                        Text(
                            text = term.name,
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            style = EvmerelTypography.p14,
                            modifier = Modifier
                                .clickable { onTermClick(term) }
                                .border(0.5.dp, EvmerelComponent.foregroundDefaultColors.tertiary, RoundedCornerShape(1.dp))
                                .padding(horizontal = 12.dp, vertical = 6.dp)
                        )
                    }
                }
            }
        }
    }

    /** Recently viewed products, each with a remove button. */
    @Composable
    fun RecentlyViewedProductList(
        products: List<RecentlyViewed>,
        onRemoveClick: (RecentlyViewed) -> Unit,
        onProductClick: (RecentlyViewed) -> Unit,
    ) {
        if (products.isEmpty()) return
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The title and the row are both inset 16dp. The row uses Modifier.padding rather than
            // contentPadding, so scrolled items are clipped at that 16dp edge.
            SectionTitle(stringResource(R.string.text_title_recently_viewed), Modifier.padding(horizontal = 16.dp))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(start = 16.dp)) {
                items(products) { product ->
                    Column(modifier = Modifier.width(96.dp).clickable { onProductClick(product) }) {
                        // The Box stacks the remove icon over the image's top-end corner.
                        Box {
                            // Crop fills the 96 by 128dp frame and trims the side that overflows.
                            // A square image is scaled to 128dp and loses 16dp on the left and on
                            // the right.
                            AsyncImage(
                                model = product.imageUrl,
                                contentDescription = product.name,
                                contentScale = ContentScale.Crop,
                                modifier = Modifier.size(96.dp, 128.dp)
                            )
                            // The order is padding(4dp), then size, then background and clickable,
                            // so the 4dp only offsets the icon from the corner. The background and
                            // the tap area cover just the 16dp square. A tap there reaches
                            // onRemoveClick, because the innermost clickable takes the tap before
                            // the column's onProductClick.
                            Icon(
                                painter = painterResource(EvmerelIcons.BI_CLOSE_LIGHT.id),
                                contentDescription = stringResource(R.string.content_description_remove_recently_viewed_product),
                                tint = EvmerelComponent.foregroundDefaultColors.primary,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .padding(4.dp)
                                    .size(16.dp)
                                    .background(EvmerelComponent.backgroundDefaultColors.primary)
                                    .clickable { onRemoveClick(product) }
                            )
                        }
                        // The name shares the 96dp column width and stops at two lines with an
                        // ellipsis.
                        Text(
                            text = product.name,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                            style = EvmerelTypography.p12
                        )
                    }
                }
            }
        }
    }

    /** Popular products when there is no recently viewed product. */
    @Composable
    fun TrendingProducts(
        products: List<ProductItem>,
        onProductClick: (productId: String) -> Unit,
        onFavoriteClick: (ProductItem) -> Unit,
    ) {
        // Shares ProductRow with RecommendedProducts; only the title string differs, so layout
        // changes there affect both sections.
        ProductRow(stringResource(R.string.text_title_most_searchs), products, onProductClick, onFavoriteClick)
    }

    /** Products suggested for the typed query. */
    @Composable
    fun RecommendedProducts(
        products: List<ProductItem>,
        onProductClick: (productId: String) -> Unit,
        onFavoriteClick: (ProductItem) -> Unit,
    ) {
        ProductRow(stringResource(R.string.text_title_recommended_products), products, onProductClick, onFavoriteClick)
    }

    @Composable
    private fun ProductRow(
        title: String,
        products: List<ProductItem>,
        onProductClick: (productId: String) -> Unit,
        onFavoriteClick: (ProductItem) -> Unit,
    ) {
        // Returns before the title, so an empty list leaves no heading behind.
        if (products.isEmpty()) return
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SectionTitle(title, Modifier.padding(horizontal = 16.dp))
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(start = 16.dp)) {
                // copy gives the card its own instance, so the caller's ProductItem keeps its
                // description. The card's click passes back the item, and only its productId goes
                // on to onProductClick.
                items(products) { product ->
                    Box(modifier = Modifier.width(160.dp)) {
                        // Trend products carry the full name as their description too, so the card shows the name alone.
                        PortraitProductCard(
                            productItem = product.copy(productDescription = ""),
                            showFavorite = true,
                            onFavClick = onFavoriteClick,
                            onClickItem = { onProductClick(it.productId) }
                        )
                    }
                }
            }
        }
    }

    /**
     * Wraps the heading and its gap in a Column, so a caller's modifier, such as the 16dp
     * horizontal padding, applies to both.
     */
    @Composable
    private fun SectionTitle(text: String, modifier: Modifier = Modifier) {
        Column(modifier = modifier) {
            Text(text = text, style = EvmerelTypography.h7, color = EvmerelComponent.foregroundDefaultColors.primary)
            // This 16dp spacer is the only gap between a heading and its content, since the
            // section columns use Arrangement.Top with no spacing.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
