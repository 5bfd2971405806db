/*
 * Pushes each gift-card response state from a flow into the view model's _addGiftCardResponse
 * holder, replacing the held value on every emission.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector

internal class GiftCardResponseCollector constructor(private val viewModel: PaymentInfoViewModel) :
    FlowCollector<ResourceState<BaseModel<String>>> {
    override suspend fun emit(value: ResourceState<BaseModel<String>>) {
        viewModel._addGiftCardResponse.setValue(value)
    }
}
