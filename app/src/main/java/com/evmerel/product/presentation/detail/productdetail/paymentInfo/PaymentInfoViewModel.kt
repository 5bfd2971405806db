/*
 * Holds the payment information sheet's state. At creation it reads the PAYMENT_INFO route
 * argument, parses it with Gson and stores the result, and no action changes it afterwards.
 */
package com.evmerel.product.presentation.detail.productdetail.paymentInfo

import androidx.lifecycle.SavedStateHandle
import com.evmerel.shared.domain.product.detail.PaymentInfo
import com.evmerel.ui.service.NavigationAndEffectService
import com.evmerel.ui.state.StateViewModel
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The payment information sheet; its content comes from the product detail as JSON. */
@HiltViewModel
class PaymentInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    navigationAndEffectService: NavigationAndEffectService,
) : StateViewModel<PaymentInfoScreenState, PaymentInfoScreenAction>(PaymentInfoScreenState(), navigationAndEffectService) {

    init {
        // A missing argument leaves paymentInfo null, so the screen keeps the empty default state.
        val json = savedStateHandle.get<String>(PAYMENT_INFO)
        setState { copy(paymentInfo = json?.let { Gson().fromJson(it, PaymentInfo::class.java) }) }
    }

    override fun onTriggerAction(action: PaymentInfoScreenAction) {
    }
}
