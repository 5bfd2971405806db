/*
 * Adapts each HomeService suspend call into a Flow through toFlow, which is the form the home use
 * cases pass to apiCall.
 */
package com.evmerel.now.homedomain

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.evmerel.now.homedomain.customerorder.CustomerOrdersDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeRepository @Inject constructor(private val homeService: HomeService) {
    suspend fun getGuestToken(): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        homeService.getGuestToken().toFlow()

    suspend fun getCustomerOrders(): Flow<NetworkResponse<BaseResponse<CustomerOrdersDto>, BaseError>> =
        homeService.getCustomerOrders().toFlow()

    /**
     * Any is the body type here; CloseCartUseCase never reads the body.
     */
    suspend fun closeCart(): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
        homeService.closeCart().toFlow()
}
