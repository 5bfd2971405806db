/*
 * Forwards a trial add-to-cart request to AddTrialToCartService and wraps its single
 * NetworkResponse in a Flow through toFlow.
 */
package com.evmerel.now.product.data.productdetail.addtrialtocart

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.evmerel.now.product.data.productdetail.addtocart.AddToCartResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddTrialToCartRepository @Inject constructor(private val service: AddTrialToCartService) {
    /**
     * Arguments reach the service in the same order and without checks; parentCompoundSku is sent
     * as mainVariantID and plu as PickupLocationId.
     */
    suspend fun addTrialToCart(
        variantId: Int,
        parentCompoundSku: Int,
        plu: Int,
        quantity: Int,
    ): Flow<NetworkResponse<BaseResponse<AddToCartResponse>, BaseError>> =
        service.addTrialToCart(variantId, parentCompoundSku, plu, quantity).toFlow()
}
