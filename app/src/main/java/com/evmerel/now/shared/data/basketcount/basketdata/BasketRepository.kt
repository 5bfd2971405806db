/*
 * Repository that loads the full cart through BasketCountService.getBasket and returns the
 * response as a Flow. The request runs when getBasket is called, not when the Flow is collected.
 */
package com.evmerel.now.shared.data.basketcount.basketdata

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.evmerel.now.shared.data.basketcount.BasketCountService
import com.evmerel.now.shared.data.basketcount.basketdata.dto.BasketDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BasketRepository @Inject constructor(private val basketCountService: BasketCountService) {
    suspend fun getBasket(): Flow<NetworkResponse<BaseResponse<BasketDto>, BaseError>> =
        basketCountService.getBasket().toFlow()
}
