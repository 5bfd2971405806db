/*
 * Reacts to the DataState from loading size variants for one favorite item. On Success, if the
 * first entry of viewModel.sizeList has valueText "TANIMSIZ", it adds that variant straight to the
 * basket. The basket token is the logged-in user's guid, or the guest basket token when there is
 * no user, and an empty string if either is null. With any other first entry, or an empty list, it
 * opens the size bottom sheet instead. On Error it shows a long general-error toast.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telnedex.evmerel.R
import com.telnedex.evmerel.base.DataState
import com.telnedex.evmerel.model.response.FavoriteVariantItem
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem

class UserFavoritesFragmentShowSizeSelectorLambda(
    private val item: PagedFavListItem,
    private val fragment: UserFavoritesFragment,
) : Function1<DataState, Unit> {
    override fun invoke(dataState: DataState) {
        // The loading flag is set before branching. It is cleared at the end unless the first
        // variant is "TANIMSIZ", so on that path it stays set here.
        item.isLoading.set(true)
        if (dataState is DataState.Success<*>) {
            val behavior =
                BottomSheetDialog(fragment.requireContext())
            behavior.setContentView(R.layout.layout_size_selector)

            // The size check comes first so get(0) is never reached on an empty list. Entries are
            // cast to FavoriteVariantItem, so any other element type would throw
            // ClassCastException.
            if (fragment.viewModel.sizeList.size > 0 &&
                (fragment.viewModel.sizeList.get(0) as FavoriteVariantItem).valueText == "TANIMSIZ"
            ) {
                // getUser decides the branch here and is read again for the guid, so both reads
                // must agree.
                if (fragment.clientPreferences.getUser() != null)
                    fragment.addToBasket(
                        basketToken = fragment.clientPreferences.getUser()?.guid ?: "",
                        item,
                        fragment.viewModel.sizeList.get(0) as FavoriteVariantItem
                    ) else fragment.addToBasket(
                    basketToken = fragment.clientPreferences.getGuestBasketToken() ?: "",
                    item,
                    fragment.viewModel.sizeList.get(0) as FavoriteVariantItem
                )
            } else
                fragment.showBottomSheetForSizes(item)
        } else if (dataState is DataState.Error) {
            Toast.makeText(
                fragment.getActivity(), fragment.getString(R.string.alert_general_error),
                Toast.LENGTH_LONG
            )
                .show()
        }
        // This check reads sizeList whatever state arrived, so on Error the flag's outcome depends
        // on the list the view model already holds.
        if (fragment.viewModel.sizeList.size > 0) {
            if ((fragment.viewModel.sizeList.get(0) as FavoriteVariantItem).valueText != "TANIMSIZ") {
                item.isLoading.set(false)
            }
        } else {
            item.isLoading.set(false)
        }

    }

}
