/*
 * A single shared callback that ignores every DataState it receives.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import com.telnedex.evmerel.base.DataState

object UserFavoritesFragmentRefreshBasketLambda : Function1<DataState, Unit> {
    override fun invoke(dataState: DataState) {
    }
}
