/*
 * Sends a widget initialization request to the search service and returns the reply as a flow of
 * network responses, with BaseError as the error type.
 */
package com.evmerel.now.product.data.search.widgetinitialize

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.evmerel.now.product.data.search.SearchService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WidgetInitializeRepository @Inject constructor(
    private val service: SearchService
) {
    /**
     * A null request is forwarded to the service unchanged.
     */
    suspend fun getWidgetsInitialize(request: WidgetInitializeRequest?):
            Flow<NetworkResponse<BaseResponse<WidgetInitializeResponse>, BaseError>> =
        service.getWidgetsInitialize(request).toFlow()
}
