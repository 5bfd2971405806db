package com.evmerel.shared.domain.favorites.getfavorite

import com.evmerel.core.EvmerelModel

/** One page of the customer's favourites with the quick-filter chips of their product types. */
data class FavoritesUIModel(
    val index: Int?,
    val from: Int?,
    val size: Int?,
    val favList: List<PagedFavListUIItem?>?,
    val quickFilterModel: List<QuickFilterModel>,
    val totalCount: Int,
    val hasNext: Boolean?,
) : EvmerelModel()
