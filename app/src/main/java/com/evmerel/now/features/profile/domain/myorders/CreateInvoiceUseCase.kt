package com.evmerel.now.features.profile.domain.myorders

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.EvmerelModel
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.features.profile.data.myorders.MyOrdersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The answer to an invoice request; the shop's message is in message. */
class CreateInvoiceUIModel(val result: String?) : EvmerelModel()

/** Asks the shop to send the invoice of an order's shipment to the user's e-mail. */
class CreateInvoiceUseCase @Inject constructor(
    private val repository: MyOrdersRepository
) : FlowUseCase<CreateInvoiceUseCase.Params, CreateInvoiceUIModel>() {

    data class Params(val orderId: Long, val invoiceId: Long)

    override suspend fun execute(params: Params): Flow<UIResponse<CreateInvoiceUIModel, BaseError>> =
        apiCall(call = repository.createInvoice(params.orderId, params.invoiceId)) { result ->
            CreateInvoiceUIModel(result)
        }
}
