package com.evmerel.shared.data.widgetlist.productcount

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The product count of a category, shown on the new-arrivals widget. */
interface ProductCountByCategoryService {

    @GET("products/count")
    suspend fun getProductCountByCategory(
        @Query("categoryId") categoryId: String
    ): NetworkResponse<BaseResponse<ProductCountByCategoryResponse>, BaseError>
}
