/*
 * Loads one page of the user's favorites from the repository and turns the response into a UI
 * model that carries a row of quick-filter chips. execute passes the paging, search and category
 * parameters to the repository, then maps the response inside apiCall. getQuickFilter builds the
 * chips from the response's product types and from the category text the caller picked.
 */
package com.evmerel.shared.domain.favorites.getfavorite

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.core.ext.getSafeTrue
import com.evmerel.shared.data.favorites.FavoritesRepository
import com.evmerel.shared.data.favorites.response.ProductTypes
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FavoritesUseCase @Inject constructor(
    private val favoritesRepository: FavoritesRepository
) :
    FlowUseCase<FavoritesUseCase.Params, FavoritesUIModel>() {

    override suspend fun execute(parameters: Params): Flow<UIResponse<FavoritesUIModel>> {
        // Category text that contains the first chip's label is sent as null. Any other text,
        // including null, is passed through unchanged.
        val favorites = favoritesRepository.getFavorites(
            pageIndex = parameters.pageIndex,
            pageSize = parameters.pageSize,
            searchText = parameters.searchText,
            // The "all" tab means no category filter
            categoryName = if (parameters.categorySearchText?.contains("T\u00fcm\u00fc")
                    .getSafeFalse()
            ) null else parameters.categorySearchText,
            from = parameters.from
        )

        return apiCall(favorites) {
            FavoritesUIModel(
                index = it?.index,
                from = it?.from,
                size = it?.size,
                favList = it?.favList?.map {
                    // Null favorite entries become null items rather than being dropped, and a
                    // null list becomes an empty one.
                    it?.toFavoriteModel()
                } ?: listOf(),
                quickFilterModel = getQuickFilter(
                    it?.productTypes,
                    parameters.categorySearchText,
                    it?.count.getSafe()
                ),
                totalCount = it?.count.getSafe(),
                hasNext = it?.hasNext
            )
        }
    }

    private fun getQuickFilter(
        productTypes: ArrayList<ProductTypes>?,
        selectedTypes: String?,
        totalCount: Int
    ): List<QuickFilterModel> {
        val quickFilter = java.util.ArrayList<QuickFilterModel>()
        // The leading chip always comes first, with index 0 and the response's total count. It is
        // selected when the category text contains its label, and getSafeTrue decides the case
        // where the text is null.
        quickFilter.add(
            QuickFilterModel(
                0,
                "T\u00fcm\u00fc", totalCount,
                selectedTypes?.contains("T\u00fcm\u00fc").getSafeTrue()
            )
        )
        // Type chips follow in response order, labelled with their count, e.g. a type with count
        // 12 reads "type (12)". A chip is selected when its type name is the category text (the
        // one picked chip's name).
        productTypes?.forEach {
            quickFilter.add(
                QuickFilterModel(
                    it?.index.getSafe(),
                    "${it?.productType.getSafe()} (${it?.count})",
                    it?.count.getSafe(), selectedTypes == it?.productType.getSafe()
                )
            )
        }
        return quickFilter
    }

    /**
     * Holds the paging and filter inputs for one request. pageSize is a string that defaults to
     * "20" and is passed to the repository unchanged.
     */
    data class Params(
        val pageIndex: Int,
        val pageSize: String = "20",
        val searchText: String? = null,
        val categorySearchText: String? = null,
        val selectedQuickFilters: ArrayList<QuickFilterModel>? = null,
        val from: String? = null,
    )
}
