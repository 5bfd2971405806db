/*
 * Undo action for a removed favorite. It re-sends the add through addFavFromList with the item's
 * id, its price as text, name and category, then puts the item back into the adapter at its old
 * position.
 */
package com.telnedex.evmerel.ui.favorites.userFavorites

import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem

class UserFavoritesFragmentDeleteFavResponseLambda(
    private val fragment: UserFavoritesFragment,
    private val item: PagedFavListItem?,
    private val position: Int,
) : Function0<Unit> {
    override fun invoke() {
        fragment.addFavFromList(
            item?.productId,
            item?.itemPrice.toString(),
            item?.productName,
            item?.googleCategoryName,
        )
        fragment.favoritesAdapter?.restoreItem(item, position)
    }

}
