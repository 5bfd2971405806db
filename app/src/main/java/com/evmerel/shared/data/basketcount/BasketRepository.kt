/*
 * Repository that calls BasketCountService at once and wraps the received response with toFlow, so
 * the request happens when the method is invoked, not when the flow is collected.
 */
package com.evmerel.shared.data.basketcount

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BasketRepository @Inject constructor(private val basketCountService: BasketCountService) {

    suspend fun getBasketCount(): Flow<NetworkResponse<BaseResponse<BasketCountResponse>, BaseError>> =
        basketCountService.getBasketCount().toFlow()
}
