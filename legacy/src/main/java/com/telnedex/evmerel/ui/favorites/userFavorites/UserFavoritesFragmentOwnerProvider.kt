/*
 * Returns the same Fragment given at construction on every call.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import androidx.fragment.app.Fragment

class UserFavoritesFragmentOwnerProvider(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
