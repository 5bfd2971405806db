/*
 * Closed set of user events the brands screen sends to its view model: letter picks, back presses,
 * search text changes and brand taps.
 */
package com.evmerel.product.presentation.listing.brands

import com.evmerel.product.domain.brands.BrandItemUiModel
import com.evmerel.ui.state.UIAction

sealed interface BrandsScreenAction: UIAction {
    data class OnLetterClicked(val letter: Char): BrandsScreenAction

    object OnBackPressed: BrandsScreenAction

    data class OnSearchTextChanged(val text: String): BrandsScreenAction

    data class OnBrandClicked(val brand: BrandItemUiModel): BrandsScreenAction
}
