/*
 * Wraps the search service's merchant widget initialize call and gives callers its outcome as a
 * Flow.
 */
package com.evmerel.product.data.search.merchantwidgetinitialize

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.evmerel.product.data.search.SearchService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MerchantWidgetInitializeRepository @Inject constructor(
    private val service: SearchService
) {

    /**
     * Hands the request straight to SearchService and converts the result with toFlow; each
     * emission carries either a BaseResponse or a BaseError.
     */
    suspend fun getMerchantWidgetsInitialize(
        request: MerchantWidgetInitializeRequest
    ): Flow<NetworkResponse<BaseResponse<MerchantWidgetInitializeResponse>, BaseError>> = service.getMerchantWidgetsInitialize(request).toFlow()
}
