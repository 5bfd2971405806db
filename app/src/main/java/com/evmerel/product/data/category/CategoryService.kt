/*
 * Retrofit interface for the menu GET; CategoryRepository creates it itself, since
 * ProductServiceModule has no provider for it.
 */
package com.evmerel.product.data.category

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import retrofit2.http.GET

interface CategoryService {

    @GET("mbContent/GetMenu")
    suspend fun getCategories(): NetworkResponse<BaseResponse<List<CategoryResponse?>>, BaseError>
}
