/*
 * Repository that sends the given path to BffService at once and wraps the received deeplink
 * response with toFlow.
 */
package com.evmerel.shared.data.bff

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BffRepository @Inject constructor(private val bffService: BffService) {

    suspend fun getDeeplink(path: String): Flow<NetworkResponse<BaseResponse<BffResponse>, BaseError>> =
        bffService.getDeeplink(path).toFlow()
}
