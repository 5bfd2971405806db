/*
 * Loads the menu; the GetMenu request runs when getCategories is called, and toFlow wraps the
 * result afterwards.
 */
package com.evmerel.product.data.category

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.evmerel.remote.internal.clients.GeneralApiClient
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The category menu of the main API host. */
class CategoryRepository @Inject constructor(api: GeneralApiClient) {

    /**
     * Built here rather than injected, so each repository instance creates its own Retrofit proxy
     * from the client.
     */
    private val service: CategoryService = api.retrofit.create(CategoryService::class.java)

    suspend fun getCategories(): Flow<NetworkResponse<BaseResponse<List<CategoryResponse?>>, BaseError>> =
        service.getCategories().toFlow()
}
