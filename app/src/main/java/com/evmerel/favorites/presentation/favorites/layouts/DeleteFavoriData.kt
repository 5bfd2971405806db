package com.evmerel.favorites.presentation.favorites.layouts

/**
 * The product a favourite card asks to remove: its id for the request, the rest for the removal
 * event.
 */
data class DeleteFavoriData(
    val productId: String?,
    val price: String? = null,
    val name: String? = null,
    val category: String? = null,
    val merchantName: String? = null,
    val merchantId: String? = null,
    val fullCategoryName: String? = null,
    val imageUrl: String? = null,
    val unitPrice: String? = null,
    val unitSalePrice: String? = null,
    val friendlyURI: String? = null,
)
