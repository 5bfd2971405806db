/*
 * Fetches the customer's coupons through MyCouponsService and passes the NetworkResponse, carrying
 * either the payload or a BaseError, to toFlow so it is returned as a Flow.
 */
package com.evmerel.mycoupons

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MyCouponsRepository @Inject constructor(
    private val service: MyCouponsService
) {
    suspend fun getMyCoupons(): Flow<NetworkResponse<BaseResponse<MyCouponsResponse>, BaseError>> =
        service.getMyCoupons().toFlow()
}
