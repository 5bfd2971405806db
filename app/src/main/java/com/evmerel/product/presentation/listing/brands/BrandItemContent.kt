package com.evmerel.product.presentation.listing.brands

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.core.ext.getSafe
import com.evmerel.product.domain.brands.BrandItemUiModel

/** One row of the brand list (BrandsScreen's itemsIndexed): the brand's name, then a 20dp gap. */
@Composable
internal fun BrandItemContent(
    items: List<BrandItemUiModel>,
    index: Int,
    onAction: (BrandsScreenAction) -> Unit,
    navigateToBrandListing: (Int) -> Unit
) {
    // Throws if index is outside items.
    val brand = items[index]
    // Reuse the remembered click handler unless one of its inputs changed
    val click = remember(onAction, brand, navigateToBrandListing) {
        BrandClickHandler(onAction, brand, navigateToBrandListing)
    }
    BrandItem(brand.name.getSafe(), click, index)
    Spacer(Modifier.size(20.dp))
}
