/*
 * Exposes the three Hopi calls as Flows by passing each suspend service result to toFlow. It adds
 * no logic of its own.
 */
package com.evmerel.basket.data.hopi

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HopiRepository @Inject constructor(
    private val service: HopiService
) {
    suspend fun getHopiOffer(hopiCode: String): Flow<NetworkResponse<BaseResponse<HopiOfferResponse>, BaseError>> =
        service.getHopiOffer(hopiCode).toFlow()

    suspend fun deleteHopiInfo(): Flow<NetworkResponse<BaseResponse<Any>, BaseError>> =
        service.deleteHopiInfo().toFlow()

    /**
     * birdId goes to the service unchanged and is sent under the HopiId field. A null isUserForced
     * is left out of the form.
     */
    suspend fun updateHopiInfo(
        birdId: String,
        amount: Double,
        couponCode: String,
        isUserForced: Boolean?
    ): Flow<NetworkResponse<BaseResponse<HopiUpdateResponse>, BaseError>> =
        service.updateHopiInfo(birdId, amount, couponCode, isUserForced).toFlow()
}
