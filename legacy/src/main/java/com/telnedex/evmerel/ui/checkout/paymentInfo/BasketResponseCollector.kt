/*
 * Collects a flow of basket response states and writes each value it receives into the view
 * model's basket response holder, replacing the previous value.
 */
package com.telnedex.evmerel.ui.checkout.paymentInfo

import com.telnedex.evmerel.model.BaseModel
import com.telnedex.evmerel.model.Basket
import com.telnedex.evmerel.utils.ResourceState
import kotlinx.coroutines.flow.FlowCollector

private class BasketResponseCollector(
    private val viewModel: PaymentInfoViewModel
) : FlowCollector<ResourceState<BaseModel<Basket>>> {
    override suspend fun emit(value: ResourceState<BaseModel<Basket>>) {
        viewModel._basketResponse.value = value
    }
}
