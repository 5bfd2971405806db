package com.evmerel.product.presentation.detail.productdetail.storeInfo

import com.evmerel.ui.state.UIAction

sealed interface StoreInfoScreenAction : UIAction {
    /** Loads the stores holding the variant, nearest to the given position first. */
    data class GetStoreList(
        val variantId: String?,
        val merchantId: String?,
        val latitude: String?,
        val longitude: String?,
        val q: String,
    ) : StoreInfoScreenAction

    data class GetColorVariant(
        val productId: Long,
        val merchantId: String,
        val barcode: String,
    ) : StoreInfoScreenAction
}
