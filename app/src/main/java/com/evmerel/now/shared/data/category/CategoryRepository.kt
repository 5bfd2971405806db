/*
 * Exposes the Now menu request as a Flow for the use cases.
 */
package com.evmerel.now.shared.data.category

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CategoryRepository @Inject constructor(private val categoryService: CategoryService) {
    /**
     * The request runs while this function suspends, before toFlow wraps its result. No
     * pickupLocationId is passed.
     */
    suspend fun getNowMenu(): Flow<NetworkResponse<BaseResponse<List<Menu>>, BaseError>> =
        categoryService.getNowMenu().toFlow()
}
