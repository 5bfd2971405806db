/*
 * Fetches all favorite ids from the repository as a flow, passing the isHome flag through and
 * wrapping each value that apiCall delivers in an AllFavoriteIdsResult.
 */
package com.evmerel.shared.domain.favorites.allFavorites

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.shared.data.favorites.FavoritesRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetAllFavoriteIdsUseCase @Inject constructor(
    private val repository: FavoritesRepository
) : FlowUseCase<GetAllFavoriteIdsUseCase.Params, AllFavoriteIdsResult>() {

    /**
     * A plain Params() sends isHome as true.
     */
    data class Params(
        val isHome: Boolean = true,
    )

    override suspend fun execute(params: Params): Flow<UIResponse<AllFavoriteIdsResult>> =
        apiCall(
            api = repository.getAllFavoriteIds(
                isHome = params.isHome,
            )
        ) { AllFavoriteIdsResult(it) }
}
