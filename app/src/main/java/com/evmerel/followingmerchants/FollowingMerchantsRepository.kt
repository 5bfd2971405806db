/*
 * getMyCoupons passes pageIndex and pageSize to the service's getFollowingMerchants and wraps its
 * single answer in a Flow through toFlow.
 */
package com.evmerel.followingmerchants

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FollowingMerchantsRepository @Inject constructor(
    private val service: FollowingMerchantsService
) {
    suspend fun getMyCoupons(
        pageIndex: Int,
        pageSize: Int
    ): Flow<NetworkResponse<BaseResponse<FollowingMerchantResponse>, BaseError>> =
        service.getFollowingMerchants(pageIndex, pageSize).toFlow()
}
