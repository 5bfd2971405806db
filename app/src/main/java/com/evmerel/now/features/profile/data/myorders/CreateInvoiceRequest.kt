package com.evmerel.now.features.profile.data.myorders

import com.google.gson.annotations.SerializedName

/** Asks for the invoice of an order's shipment to be e-mailed. */
data class CreateInvoiceRequest(
    @SerializedName("orderId") val orderId: Long,
    @SerializedName("invoiceId") val invoiceId: Long
)
