/*
 * Repository over BasketCountService for the cart count and gift package calls. Each method awaits
 * its request and then wraps the NetworkResponse in a Flow with toFlow, so one call sends exactly
 * one request.
 */
package com.evmerel.now.shared.data.basketcount

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.evmerel.now.shared.data.basketcount.dto.BasketCountDto
import com.evmerel.now.shared.data.basketcount.dto.GiftPackagesDto
import com.evmerel.now.shared.data.basketcount.dto.UpdateGiftInfoRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BasketCountRepository @Inject constructor(private val basketCountService: BasketCountService) {
    suspend fun getBasketCount(): Flow<NetworkResponse<BaseResponse<BasketCountDto>, BaseError>> =
        basketCountService.getBasketCount().toFlow()

    suspend fun getGiftPackages(): Flow<NetworkResponse<BaseResponse<GiftPackagesDto>, BaseError>> =
        basketCountService.getGiftPackages().toFlow()

    /**
     * The payload is typed Any, so callers can only tell success from error.
     */
    suspend fun updateGiftPackage(request: UpdateGiftInfoRequest): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
        basketCountService.updateGiftPackage(request).toFlow()
}
