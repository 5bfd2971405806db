package com.evmerel.now.shared.data.category

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The Now category menu. Retrofit leaves a null pickupLocationId out of the URL. */
interface CategoryService {
    @GET("mbContent/GetNowMenu")
    suspend fun getNowMenu(
        @Query("pickupLocationId") pickupLocationId: Int? = null
    ): NetworkResponse<BaseResponse<List<Menu>>, BaseError>
}
