/*
 * Passes the product id from each caller straight to BunsarService and hands back that call's
 * result converted by toFlow.
 */
package com.evmerel.product.data.detail.bunsar

import com.evmerel.core.ext.toFlow
import javax.inject.Inject

class BunsarRepository @Inject constructor(
    private val service : BunsarService
){

    suspend fun getCompleteTheLook(productId : Long) =
        service.getCompleteTheLook(productId).toFlow()

    /**
     * The payload type here is also CompleteTheLookResponse.
     */
    suspend fun getSimilarProducts(productId : Long) =
        service.getSimilarProducts(productId).toFlow()

    suspend fun getHowToWear(productId: Long) =
        service.getHowToWear(productId).toFlow()


}
