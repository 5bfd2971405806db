/*
 * Fetches a page of merchant stores by location or search key. The service's single suspend answer
 * is wrapped in a Flow through toFlow.
 */
package com.evmerel.findstore

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FindStoreRepository @Inject constructor(
    private val service: FindStoreService
) {
    suspend fun getStores(
        pageNumber: Int?,
        latitude: String?,
        longitude: String?,
        searchKey: String?
    ): Flow<NetworkResponse<BaseResponse<FindStoreResponse>, BaseError>> =
        service.getStores(pageNumber, latitude, longitude, searchKey).toFlow()
}
