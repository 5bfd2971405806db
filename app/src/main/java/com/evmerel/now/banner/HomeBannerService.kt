/*
 * Retrofit interface that fetches the home banner groups of a content template for a city.
 */
package com.evmerel.now.banner

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeBannerService {
    /**
     * When code or cityId is null, Retrofit leaves that query parameter out of the request URL.
     */
    @GET("mbContent/GetContentTemplate")
    suspend fun getNowCategories(
        @Query("code") code: String?,
        @Query("cityId") cityId: Int?
    ): NetworkResponse<BaseResponse<List<HomeBanner?>>, BaseError>
}
