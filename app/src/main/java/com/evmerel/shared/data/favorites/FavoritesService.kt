/*
 * Retrofit interface for the favourites endpoints under mbUser. Each suspend method returns the
 * server answer wrapped in NetworkResponse, with BaseError as the failure side.
 */
package com.evmerel.shared.data.favorites

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.shared.data.favorites.request.AddToFavoriteRequest
import com.evmerel.shared.data.favorites.response.FavoritesProductTypeResponse
import com.evmerel.shared.data.favorites.response.PagedFavListResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The customer's favourite products.
 */
interface FavoritesService {
    @GET("mbUser/FavoriteProductIds")
    suspend fun getAllFavoriteIds(@Query("isHome") isHome: Boolean): NetworkResponse<BaseResponse<List<Long>>, BaseError>

    @POST("mbUser/AddProductToFavoriteList")
    suspend fun addFavoriteItem(@Body request: AddToFavoriteRequest): NetworkResponse<BaseResponse<String>, BaseError>

    /**
     * Although this is a POST, the product id travels as the productId query parameter and no body
     * is sent.
     */
    @POST("mbUser/DeleteProductFromFavorite")
    suspend fun deleteFavoriteItem(@Query("productId") productId: String): NetworkResponse<BaseResponse<String>, BaseError>

    /**
     * Retrofit leaves out any argument passed as null, so a call with only PageIndex set sends
     * just that parameter.
     */
    @GET("mbUser/favorites")
    suspend fun getFavorites(
        @Query("PageIndex") pageIndex: Int?,
        @Query("PageSize") pageSize: String?,
        @Query("SearchText") searchText: String?,
        @Query("CategoryName") categoryName: String?,
        @Query("From") from: String?
    ): NetworkResponse<BaseResponse<PagedFavListResponse>, BaseError>

    /**
     * Uses the same path as getFavorites but sends no query parameters, and its answer is read as
     * FavoritesProductTypeResponse instead of a page.
     */
    @GET("mbUser/favorites")
    suspend fun getFavoritesProductType(): NetworkResponse<BaseResponse<FavoritesProductTypeResponse>, BaseError>
}
