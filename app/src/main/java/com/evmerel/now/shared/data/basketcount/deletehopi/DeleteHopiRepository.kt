/*
 * Calls BasketCountService.deleteHopiInfo once per invocation and returns the finished response as
 * a Flow. The Any payload leaves callers only success or error to check.
 */
package com.evmerel.now.shared.data.basketcount.deletehopi

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.evmerel.now.shared.data.basketcount.BasketCountService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteHopiRepository @Inject constructor(private val basketCountService: BasketCountService) {
    suspend fun deleteHopiInfo(): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
        basketCountService.deleteHopiInfo().toFlow()
}
