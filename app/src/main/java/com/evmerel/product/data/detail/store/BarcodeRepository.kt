/*
 * Fetches the StoresResponse for a barcode through BarcodeService and hands the single answer on
 * as a Flow.
 */
package com.evmerel.product.data.detail.store

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import com.evmerel.product.data.detail.models.StoresResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BarcodeRepository @Inject constructor(private val service: BarcodeService) {

    /**
     * The request runs when this suspend call is made, not when the Flow is collected.
     */
    suspend fun getCheckBarcode(barcode: String): Flow<NetworkResponse<BaseResponse<StoresResponse>, BaseError>> =
        service.getCheckBarcode(barcode).toFlow()
}
