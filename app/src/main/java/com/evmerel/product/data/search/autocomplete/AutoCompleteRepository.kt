/*
 * Repository that forwards an AutoCompleteRequest to SearchService.getAutoComplete and passes the
 * response through toFlow.
 */
package com.evmerel.product.data.search.autocomplete

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.evmerel.product.data.search.SearchService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AutoCompleteRepository @Inject constructor(private val service: SearchService) {

    /**
     * The suspend network call finishes when this method is called, before anything collects the
     * returned Flow.
     */
    suspend fun getWidgetsInitialize(
        request: AutoCompleteRequest
    ): Flow<NetworkResponse<BaseResponse<AutoCompleteResponse>, BaseError>> =
        service.getAutoComplete(request).toFlow()
}
