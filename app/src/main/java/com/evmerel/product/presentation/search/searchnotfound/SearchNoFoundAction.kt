/*
 * A closed set of screen actions; FavoriteClicked carries the product whose favourite control was
 * clicked.
 */
package com.evmerel.product.presentation.search.searchnotfound

import com.evmerel.local_components.cards.product.listing.ProductItem
import com.evmerel.ui.state.UIAction

sealed interface SearchNoFoundAction : UIAction {
    data class FavoriteClicked(val product: ProductItem) : SearchNoFoundAction
}
