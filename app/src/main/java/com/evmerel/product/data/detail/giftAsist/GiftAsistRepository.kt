/*
 * Loads a campaign's gift products: getGVP sends the campaign id straight to GiftAsistService,
 * awaits the answer, then wraps it with toFlow for collectors.
 */
package com.evmerel.product.data.detail.giftAsist

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GiftAsistRepository @Inject constructor(private val service: GiftAsistService) {

    suspend fun getGVP(campaignId: Int): Flow<NetworkResponse<BaseResponse<GiftAsistResponse>, BaseError>> =
        service.getGVP(campaignId).toFlow()
}
