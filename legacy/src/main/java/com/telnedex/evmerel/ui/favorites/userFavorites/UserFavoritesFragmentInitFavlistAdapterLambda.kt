/*
 * A single shared callback taking product id, name and price that does nothing.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

object UserFavoritesFragmentInitFavlistAdapterLambda :
    Function3<Int?, String?, Double?, Unit> {
    override fun invoke(productId: Int?, productName: String?, price: Double?) {

    }
}
