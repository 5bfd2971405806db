/*
 * Writes isProfile into the fragment's argument bundle under UserFavoritesFragment.IS_PROFILE.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import android.os.Bundle

class UserFavoritesFragmentNewInstanceLambda(private val isProfile: Boolean) :
    Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean(UserFavoritesFragment.IS_PROFILE, isProfile)
    }

}
