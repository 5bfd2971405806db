/*
 * Stores every emitted gift-card removal state in _giftCardRemoveResponse, each overwriting the
 * last, so observers see only the latest one.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.utils.ResourceState

import kotlinx.coroutines.flow.FlowCollector

class PaymentInfoViewModelRemoveGiftCardCollector(private val viewModel: PaymentInfoViewModel) : FlowCollector<ResourceState<BaseModel<String>>>{
    override suspend fun emit(value: ResourceState<BaseModel<String>>) {
        viewModel._giftCardRemoveResponse.value = value
    }
}
