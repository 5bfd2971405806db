/*
 * Gift card removal result; errorMessage defaults to null when omitted.
 */
package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel

data class RemoveGiftCardResponse(
    val errorMessage : String? = null
) : EvmerelModel(), CheckoutGiftCardResponseType
