/*
 * Immutable snapshot of the brands screen, with every field empty by default.
 */
package com.evmerel.product.presentation.listing.brands

import com.evmerel.product.domain.brands.BrandsUiModel
import com.evmerel.ui.state.UIState

data class BrandsScreenState(
    val brands: BrandsUiModel? = null,
    val searchText: String? = null,
    val selectedLetter: Char? = null
) : UIState
