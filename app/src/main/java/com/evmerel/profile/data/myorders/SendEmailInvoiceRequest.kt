package com.evmerel.profile.data.myorders

/**
 * Body of the invoice e-mail request: the invoice of orderId goes to email.
 */
data class SendEmailInvoiceRequest(
    val invoiceId: Long,
    val email: String,
    val orderId: Long,
)
