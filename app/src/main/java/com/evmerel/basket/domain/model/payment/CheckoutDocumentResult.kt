package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel

/** Whether the user must still approve the consent document id before ordering. */
data class CheckoutDocumentResult(
    val isApproveRequired: Boolean?,
    val id: String?
) : EvmerelModel()
