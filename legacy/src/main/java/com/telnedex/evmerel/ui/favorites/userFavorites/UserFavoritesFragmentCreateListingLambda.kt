/*
 * Reacts to the DataState from creating the list named listName. Only on Success does it show the
 * top snackbar with that name, clear the adapter's checks, set checkbox visibility to true and
 * restore the edit label. Every other state is ignored.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState

class UserFavoritesFragmentCreateListingLambda(
    private val fragment: UserFavoritesFragment,
    private val listName: String
) :
    Function1<DataState, Unit> {
    override fun invoke(dataState: DataState) {
        if (dataState is DataState.Success<*>) {
            fragment.showAddedTopSnackbar(listName)
            fragment.favoritesAdapter?.clearAllChecks()
            fragment.favoritesAdapter?.setcheckBoxFavoritesVisibilityStatus(true)
            fragment.mBinding?.appCompatTextViewFavoritesEditOrCancel?.text =
                fragment.getString(R.string.favorites_edit)
        }
    }
}
