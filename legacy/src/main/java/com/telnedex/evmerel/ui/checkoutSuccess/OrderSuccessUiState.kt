/*
 * State for the order success screen: the order model, an error text, and two product lists set
 * under two default tab titles.
 */
package com.telnedex.evmerel.ui.checkoutSuccess

import com.telnedex.evmerel.model.AddedEarlierProduct
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem

data class OrderSuccessUiState (
    val orderSummaryUI : CheckoutSuccessUIModel? = null ,
    val error: String? = null ,
    var earlierProducts: List<AddedEarlierProduct>? = null,
    var favoriteProduct: List<PagedFavListItem>? = null,
    var tabTitles: MutableList<String>? = mutableListOf("Önceden Eklediklerin", "Favorilerin"),
){
    /**
     * Recomputed on every read from the two product lists.
     */
    var tableCount: Int? = null
        get() {
            // Null and empty are treated alike.
            if (earlierProducts.isNullOrEmpty() && favoriteProduct.isNullOrEmpty()) {
                return 0
            }
            // For example, three earlier products and one favorite give 2.
            if (!earlierProducts.isNullOrEmpty() && !favoriteProduct.isNullOrEmpty()) {
                return 2
            }
            // Reached only when exactly one list has entries.
            return 1
        }
        set(value) {
            field = value
        }
}
