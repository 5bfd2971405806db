/*
 * Wraps the back-in-stock endpoints of LetMeKnowService so that each answer reaches callers as a
 * Flow.
 */
package com.evmerel.shared.data.product.letmeknow

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LetMeKnowRepository @Inject constructor(private val service: LetMeKnowService) {

    /**
     * The request completes while this suspend function runs, so the flow only carries a result
     * that has already arrived.
     */
    suspend fun getLetMeNow(productId: String): Flow<NetworkResponse<BaseResponse<LetMeKnowCheckResponse>, BaseError>> =
        service.getLetMeKnow(productId).toFlow()

    suspend fun addLetMeNow(body: HashMap<String, Any?>): Flow<NetworkResponse<BaseResponse<Boolean>, BaseError>> =
        service.addLetMeKnow(body).toFlow()
}
