package com.evmerel.now.product.data.productdetail.addtocart

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Adds a variant to the basket. Note that plu is sent as the PickupLocationId query parameter. The
 * NetworkResponse comes back wrapped as a Flow by toFlow.
 */
class AddToCartRepository @Inject constructor(private val service: AddToCartService) {
    suspend fun addToCart(
        plu: Int,
        variantId: Int,
        quantity: Int,
    ): Flow<NetworkResponse<BaseResponse<AddToCartResponse>, BaseError>> =
        service.addToCart(plu, variantId, quantity).toFlow()
}
