/*
 * Injectable repository whose getWidgetsInitialize posts an AutoCompleteRequest to SearchService's
 * primeWidget/autoComplete endpoint. The network call runs as soon as the suspend function is
 * invoked, before the returned Flow built by toFlow is collected.
 */
package com.evmerel.now.product.data.search.autocomplete

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.evmerel.now.product.data.search.SearchService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AutoCompleteRepository @Inject constructor(
  private val service: SearchService
) {
  suspend fun getWidgetsInitialize(request: AutoCompleteRequest): Flow<NetworkResponse<BaseResponse<AutoCompleteResponse>, BaseError>> =
    service.getAutoComplete(request).toFlow()
}
