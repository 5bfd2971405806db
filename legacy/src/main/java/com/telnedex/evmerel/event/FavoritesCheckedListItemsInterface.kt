/*
 * Single-method callback that hands its implementer a mutable list of PagedFavListItem entries.
 */
package com.telnedex.evmerel.event

import com.telnedex.evmerel.model.response.pagedFavoriteListResponse.PagedFavListItem

interface FavoritesCheckedListItemsInterface {
    fun checkItems(productList: MutableList<PagedFavListItem>)
}
