/*
 * Handles the server reply to removing a favorite for UserFavoritesFragment. On a successful body
 * it removes the product from the Utils store and from the adapter by id, lowers favListCount by
 * one and reloads from page 1. It then shows a top snackbar whose undo callback carries the item
 * and its former position. On failure it only toasts the body's message when a body exists and
 * hides the loader. Unlike the add callback, a failure here does not reload the list.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import android.widget.Toast
import com.telnedex.evmerel.connection.NetworkCallback
import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem
import com.telnedex.evmerel.utils.Utils
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.showTopSnackBack
import retrofit2.Call
import retrofit2.Response

class UserFavoritesFragmentDeleteFavFromListCallback(
    private val item: PagedFavListItem?,
    private val fragment: UserFavoritesFragment,
    private val position: Int
) :
    NetworkCallback<BaseModel<*>>() {
    override fun onResponse(call: Call<BaseModel<*>>, response: Response<BaseModel<*>>) {
        super.onResponse(call, response)

        if (response.isSuccessful && response.body() != null && response.body()?.isSuccess == true
        ) {

            if (response.isSuccessful && response?.body()?.isSuccess == true) {

                // item may be null, in which case both removals receive a null productId.
                Utils.removeFavoriteItem(item?.productId)
                fragment.favoritesAdapter?.removeFavoriteById(item?.productId)
                fragment.viewModel.favListCount = fragment.viewModel.favListCount - 1
                fragment.clientPreferences.getFavoriteListIndex()
                fragment.viewModel.page = 1
                fragment.getFavList()

                // Undo action on the snackbar re-adds the item and restores it in the list
                fragment.mBinding?.root?.showTopSnackBack(
                    fragment.context?.getString(com.telnedex.evmerel.R.string.favorites_removed_from_fav)
                        .safeGet(),
                    callback = UserFavoritesFragmentDeleteFavResponseLambda(fragment, item, position)
                )

                // The loader is hidden only after the list reload has started and the snackbar is
                // shown.
                fragment.hideLoadingIndicator()
            } else {
                if (response.body() != null) {
                    Toast.makeText(
                        fragment.context,
                        response.body()?.message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                fragment.hideLoadingIndicator()
            }

        } else {
            // A failed HTTP call with no body gives the user no message; only the indicator is
            // hidden.
            if (response.body() != null) {
                Toast.makeText(
                    fragment.context,
                    response.body()?.message,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            fragment.hideLoadingIndicator()
        }
    }
}
