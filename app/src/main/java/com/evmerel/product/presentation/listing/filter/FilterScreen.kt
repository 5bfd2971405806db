/*
 * Shows the listing filter screen by handing state, actions and back navigation straight to
 * FilterViewPager, and wraps only its apply callback. When apply is pressed, the filter model
 * FilterViewPager passes in is sent as an ApplyFilters action with this screen's merchant name and
 * id, and then back navigation runs. A light and dark preview renders the screen with fixed sample
 * data.
 */
package com.evmerel.product.presentation.listing.filter

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.evmerel.product.domain.listing.filter.ChoiceFilter
import com.evmerel.product.domain.listing.filter.Filter
import com.evmerel.product.domain.listing.filter.ListingFilterUiModel
import com.evmerel.product.domain.listing.filter.RateFilter
import com.evmerel.product.domain.listing.model.PriceFilter
import com.evmerel.product.presentation.listing.filter.layouts.FilterViewPager

/**
 * The merchant name and id may be null and are used only when building ApplyFilters; the other
 * actions go to onAction unchanged.
 */
@Composable
fun FilterScreen(
    uiState: ListingFilterScreenState,
    merchantName: String?,
    merchantId: Int?,
    onAction: (ListingFilterScreenAction) -> Unit,
    onBackClick: () -> Unit,
) {

    // The apply callback sends the action first and then navigates back, so the apply request is
    // dispatched before the screen is left.
    FilterViewPager(
        onAction = onAction,
        uiState = uiState,
        onBackClick = onBackClick,
        // Applies the selected filters, then leaves the screen
        onApplyButtonClick = {
            onAction(ListingFilterScreenAction.ApplyFilters(it, merchantName, merchantId))
            onBackClick()
        }
    )
}

/**
 * Renders in both light and dark themes, using two filters with no options, a price range of 100.0
 * to 1000.0, an empty rate filter and two choice filters of which only fast delivery is selected.
 */
@PreviewLightDark
@Composable
private fun PreviewFilterScreen() {
    // The trailing empty lambda fills onBackClick, so back and apply in the preview do nothing
    // beyond the no-op onAction.
    FilterScreen(
        uiState = ListingFilterScreenState(
            filterModel = ListingFilterUiModel(
                totalItemCount = 42,
                filters = listOf(
                    Filter(
                        title = "Kategori",
                        filterName = "",
                        id = 1,
                        subFilters = emptyList(),
                        selectedFilters = emptyList(),
                        selectedSubFilters = ""
                    ),
                    Filter(
                        title = "Marka",
                        filterName = "",
                        id = 2,
                        subFilters = emptyList(),
                        selectedFilters = emptyList(),
                        selectedSubFilters = ""
                    )
                ),
                priceFilter = PriceFilter(
                    minPrice = 100.0,
                    maxPrice = 1000.0
                ),
                reviewFilters = RateFilter(
                    subFilters = emptyList()
                ),

                choiceFilters = listOf(
                    ChoiceFilter.FastDelivery(isSelected = true),
                    ChoiceFilter.FreeCargo(isSelected = false)
                )
            )
        ),
        merchantName = "EVMEREL",
        merchantId = 1,
        onAction = {}
    ) {

    }

}
