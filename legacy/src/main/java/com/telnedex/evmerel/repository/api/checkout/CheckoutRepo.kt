/*
 * Declares the checkout operations: loading MasterPass configuration for a customer phone and id,
 * fetching the basket for a token and EvmerelNow flag, and adding or removing a gift card code for
 * a token, each as a Flow of ResourceState.
 */
package com.telnedex.evmerel.repository.api.checkout

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.model.MasterPassConfig
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.Flow

interface CheckoutRepo {

    fun getMasterpassConfig(customerPhone: String, customerId: String): Flow<ResourceState<BaseModel<MasterPassConfig>>>

    fun getBasket(token: String, isEvmerelNow: Boolean): Flow<ResourceState<BaseModel<Basket>>>

    fun addGiftCard(token: String, giftCardCode: String): Flow<ResourceState<BaseModel<String>>>

    fun removeGiftCard(token: String, giftCardCode: String): Flow<ResourceState<BaseModel<String>>>
}
