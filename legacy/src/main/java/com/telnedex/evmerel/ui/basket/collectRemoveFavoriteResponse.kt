/*
 * Collects removeFavoriteResponse with a FavoriteResponseCollector bound to this fragment.
 */
package com.telnedex.evmerel.ui.basket

suspend fun BasketMainFragment.collectRemoveFavoriteResponse() {
    viewModel.removeFavoriteResponse.collect(FavoriteResponseCollector(this@collectRemoveFavoriteResponse))
}
