/*
 * Fetches the BAG page content for callers that consume a Flow, by handing the suspend service
 * call's result to toFlow.
 */
package com.evmerel.bag

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BAGRepository @Inject constructor(
    private val service: BAGService
) {
    suspend fun getBagContent(): Flow<NetworkResponse<BaseResponse<BAGContentResponse>, BaseError>> =
        service.getBagContent().toFlow()
}
