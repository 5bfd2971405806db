/*
 * Declares the basket-closing contract: one suspend call that takes a token and an EvmerelNow flag
 * and returns a flow of ResourceState-wrapped responses.
 */
package com.telnedex.evmerel.repository.api.basket

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Header

interface BasketRepo {
    suspend fun closeBasket(
        @Header("token") token: String?,
        @Header("EvmerelNow") isEvmerelNow: Boolean?
    ): Flow<ResourceState<BaseModel<Any>>>
}
