package com.evmerel.product.presentation.detail

import com.evmerel.product.domain.listing.model.ListingParams
import com.evmerel.product.domain.listing.model.ListingUIModel

/**
 * Son baktıklarım listesindeki ürünleri verilen parametrelere göre getirir.
 *
 * @param productListingParams Listeleme parametreleri; ürün ID'leri son baktıklarım listesiyle doldurulur.
 */
internal suspend fun ProductDetailViewModel.productsSearchResults(
    productListingParams: ListingParams,
): ListingUIModel? {
    val recentProductsList = userSession.getRecentProducts()

    // Eğer son baktıklarım ürün listesi boş ise null döndürüyoruz.
    if (recentProductsList.isEmpty()) {
        // An empty recent list skips the listing request entirely.
        return null
    }

    return productListingUseCase.invoke(
        productListingParams.apply {
            // apply changes the caller's params object, so its productIds stay set to the recent
            // list.
            productIds = recentProductsList
        },
    )
}
