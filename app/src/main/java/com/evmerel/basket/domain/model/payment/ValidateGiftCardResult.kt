/*
 * Gift card validation result whose token defaults to null when omitted.
 */
package com.evmerel.basket.domain.model.payment

import com.evmerel.core.EvmerelModel

data class ValidateGiftCardResult(
    val token:String? = null
): EvmerelModel(), CheckoutGiftCardResponseType
