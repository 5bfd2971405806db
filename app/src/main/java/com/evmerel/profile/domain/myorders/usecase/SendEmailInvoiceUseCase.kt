/*
 * Sends an order's invoice to an email address through the orders repository and returns the
 * outcome as a flow of UI responses, with Params carrying the request data.
 */
package com.evmerel.profile.domain.myorders.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.profile.data.myorders.SendEmailInvoiceRequest
import com.evmerel.profile.domain.myorders.model.InvoiceSendResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SendEmailInvoiceUseCase @Inject constructor(private val myOrdersRepository: MyOrdersRepository) :
    FlowUseCase<SendEmailInvoiceUseCase.Params, InvoiceSendResult>() {

    /**
     * The repository call is evaluated before apiCall runs, and apiCall receives a mapper that
     * builds the success value.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<InvoiceSendResult>> {
        return apiCall(
            myOrdersRepository.sendEmailInvoiceRequest(
                params.correlationId,
                params.gstok,
                SendEmailInvoiceRequest(params.invoiceId, params.email, params.orderId)
            )
        ) {
            // The endpoint returns no body, so a fresh result model is used.
            InvoiceSendResult()
        }
    }

    /**
     * invoiceId, email and orderId go into the request body; correlationId and gstok are passed
     * alongside it.
     */
    data class Params(
        val correlationId: String,
        val gstok: String,
        val invoiceId: Long,
        val email: String,
        val orderId: Long
    )

}
