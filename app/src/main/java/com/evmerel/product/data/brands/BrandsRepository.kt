/*
 * Fetches the brands. The BrandsService request runs when getBrands is called, before toFlow wraps
 * the result, so collecting the flow never repeats it.
 */
package com.evmerel.product.data.brands

import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BrandsRepository @Inject constructor(private val service: BrandsService) {

    suspend fun getBrands(): Flow<NetworkResponse<BaseResponse<List<BrandsResponse?>>, BaseError>> =
        service.getBrands().toFlow()
}
