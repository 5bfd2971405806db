/*
 * Turns each favourites endpoint of FavoritesService into a Flow. Every method awaits the suspend
 * service call and passes the finished NetworkResponse to toFlow, with no mapping, caching or
 * state of its own. The request runs inside the suspend call, so it has already finished before
 * the returned flow is collected, and collecting it again does not repeat the request.
 */
package com.evmerel.shared.data.favorites

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.evmerel.shared.data.favorites.request.AddToFavoriteRequest
import com.evmerel.shared.data.favorites.response.FavoritesProductTypeResponse
import com.evmerel.shared.data.favorites.response.PagedFavListResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FavoritesRepository @Inject constructor(private val favoritesService: FavoritesService) {

    suspend fun getAllFavoriteIds(isHome: Boolean): Flow<NetworkResponse<BaseResponse<List<Long>>, BaseError>> =
        favoritesService.getAllFavoriteIds(isHome).toFlow()

    suspend fun addFavoriItem(request: AddToFavoriteRequest): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        favoritesService.addFavoriteItem(request).toFlow()

    suspend fun deleteFavoriteItem(productId: String): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        favoritesService.deleteFavoriteItem(productId).toFlow()

    /**
     * All five filters are nullable and forwarded unchanged, and the service leaves a null one out
     * of the query string.
     */
    suspend fun getFavorites(
        pageIndex: Int?,
        pageSize: String?,
        searchText: String?,
        categoryName: String?,
        from: String?
    ): Flow<NetworkResponse<BaseResponse<PagedFavListResponse>, BaseError>> =
        favoritesService.getFavorites(pageIndex, pageSize, searchText, categoryName, from).toFlow()

    suspend fun getFavoritesProductType(): Flow<NetworkResponse<BaseResponse<FavoritesProductTypeResponse>, BaseError>> =
        favoritesService.getFavoritesProductType().toFlow()
}
