/*
 * Completion callback given to DialogAddProductToFavoriteList: with the chosen list name it shows
 * a top snackbar, clears the adapter's checks, sets checkbox visibility to true and puts the edit
 * text back on the edit/cancel label.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import com.telnedex.evmerel.R

class UserFavoritesFragmentAddingDialogLambda(private val fragment: UserFavoritesFragment) :
    Function1<String, Unit> {
    override fun invoke(listName: String) {
        fragment.showAddedTopSnackbar(listName)
        fragment.favoritesAdapter?.clearAllChecks()
        fragment.favoritesAdapter?.setcheckBoxFavoritesVisibilityStatus(true)
        fragment.mBinding?.appCompatTextViewFavoritesEditOrCancel?.text =
            fragment.getString(R.string.favorites_edit)
    }
}
