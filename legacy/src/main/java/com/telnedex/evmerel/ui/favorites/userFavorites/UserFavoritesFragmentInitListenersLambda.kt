/*
 * Reacts to the DataState from loading the user's lists. On Success with at least one list in
 * viewModel.userLists, it opens DialogAddProductToFavoriteList with the view model's
 * productListObject and lists. It uses the child fragment manager and passes an AddingDialogLambda
 * as the completion handler. With zero lists it shows the empty-listing bottom sheet instead.
 * Error and other states change nothing.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.dialog.DialogAddProductToFavoriteList

class UserFavoritesFragmentInitListenersLambda(private val fragment: UserFavoritesFragment) :
    Function1<DataState, Unit> {
    override fun invoke(dataState: DataState) {
        if (dataState is DataState.Success<*>) {
            if (fragment.viewModel.userLists.size > 0) {
                val dialogAddToList = DialogAddProductToFavoriteList.newInstance(
                    fragment.viewModel.productListObject,
                    fragment.viewModel.userLists,
                    UserFavoritesFragmentAddingDialogLambda(fragment),
                )

                dialogAddToList.show(fragment.getChildFragmentManager(), "")
            } else {
                fragment.showBottomSheetEmptyListing()
            }
        } else if (dataState is DataState.Error) {
        }
    }

}
