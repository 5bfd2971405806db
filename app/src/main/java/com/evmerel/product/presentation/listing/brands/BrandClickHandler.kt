/*
 * Click callback for one brand row: reports OnBrandClicked to onAction first, then navigates using
 * the brand's id passed through getSafe.
 */
package com.evmerel.product.presentation.listing.brands

import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.brands.BrandItemUiModel

class BrandClickHandler(
    private val onAction: (BrandsScreenAction) -> Unit,
    private val brand: BrandItemUiModel,
    private val navigateToBrandListing: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onAction(BrandsScreenAction.OnBrandClicked(brand))
        navigateToBrandListing(brand.id.getSafe())
    }
}
