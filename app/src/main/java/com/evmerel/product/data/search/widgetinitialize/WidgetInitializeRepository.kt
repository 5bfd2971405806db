/*
 * Sends a WidgetInitializeRequest unchanged to SearchService.getWidgetsInitialize and turns the
 * finished response into a Flow through toFlow. Callers collect either the wrapped widget response
 * or a BaseError.
 */
package com.evmerel.product.data.search.widgetinitialize

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.evmerel.product.data.search.SearchService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class WidgetInitializeRepository @Inject constructor(private val service: SearchService) {

    suspend fun getWidgetsInitialize(request: WidgetInitializeRequest): Flow<NetworkResponse<BaseResponse<WidgetInitializeResponse>, BaseError>> =
        service.getWidgetsInitialize(request).toFlow()

}
