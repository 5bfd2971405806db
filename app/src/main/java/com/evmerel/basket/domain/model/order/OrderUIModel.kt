package com.evmerel.basket.domain.model.order

import com.evmerel.basket.domain.CheckoutResult
import com.evmerel.core.EvmerelModel
import com.evmerel.core.enums.PaymentMethodCodes

/**
 * A placed order as the checkout answers it. is3dPayment is the envelope's Is3DPayment flag that
 * apiCall stores on the model.
 */
data class OrderUIModel(
    val orderCode: String? = null,
    val orderTotal: String? = null,
    val orderTaxTotal: String? = null,
    val orderCargoTotal: String? = null,
    val orderItemList: List<CheckoutOrderItem?>? = null,
    val paymentToken: String? = null,
    val paymentCard: String? = null,
    val paymentVariables: HashMap<String, String>? = null,
    val checkoutResult: CheckoutResult? = null,
    val garantiPay: List<GarantiPay>? = null,
    val otp: Otp? = null,
    val isSuccess: Boolean? = null,
    val isGvpValid: Boolean? = null,
    val requireCaptcha: Boolean? = null,
    val paymentMethod: PaymentMethodCodes? = null
) : EvmerelModel() {
    val is3dPayment: Boolean?
        get() = `3dPayment`
}
