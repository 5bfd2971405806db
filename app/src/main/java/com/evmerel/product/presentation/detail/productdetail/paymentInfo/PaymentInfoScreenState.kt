package com.evmerel.product.presentation.detail.productdetail.paymentInfo

import com.evmerel.shared.domain.product.detail.PaymentInfo
import com.evmerel.ui.state.UIAction
import com.evmerel.ui.state.UIState

data class PaymentInfoScreenState(
    val paymentInfo: PaymentInfo? = null,
) : UIState

sealed interface PaymentInfoScreenAction : UIAction

/** The navigation argument that carries the sheet content as JSON. */
internal const val PAYMENT_INFO = "PAYMENT_INFO"
