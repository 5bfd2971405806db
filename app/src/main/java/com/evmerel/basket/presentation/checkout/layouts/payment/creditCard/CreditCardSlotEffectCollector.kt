/*
 * Collects checkout effects and reacts only to SetCardInfo. When that arrives, it takes the values
 * the credit-card fields hold at that moment. It then sends them back as a single
 * SetCardInfoToState action. Holder name and expiry date are plain strings. The number, CVV and
 * save-card inputs are passed as the view objects themselves.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.creditCard

import android.widget.CheckBox

import androidx.compose.runtime.MutableState

import cardtek.masterpass.attributes.MasterPassEditText

import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CheckoutEffect
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.shared.domain.masterpass.ClearCardNumberReasonType

import kotlinx.coroutines.flow.FlowCollector

internal class CreditCardSlotEffectCollector(
    private val onAction: (CheckoutAction) -> Unit,
    private val cardHolderName: MutableState<String>,
    private val cardExpireDate: MutableState<String>,
    private val cardNumberEt: MutableState<MasterPassEditText?>,
    private val cardCvvEt: MutableState<MasterPassEditText?>,
    private val saveCardCb: MutableState<CheckBox?>,
    private val checkbox3d: MutableState<CheckBox?>,
) : FlowCollector<CheckoutEffect> {
    /**
     * Any other effect is ignored. The values are read when the effect arrives, not when the
     * collector is built.
     */
    override suspend fun emit(value: CheckoutEffect) {
        if (value == CheckoutEffect.SetCardInfo) {
            onAction.invoke(
                CheckoutAction.CreditCardActions.SetCardInfoToState(
                    creditCardNumber = cardNumberEt.value,
                    creditCardHolderName = cardHolderName.value,
                    creditCardCvv = cardCvvEt.value,
                    expireDate = cardExpireDate.value,
                    checkboxForSave = saveCardCb.value,
                    is3dPayment = checkbox3d.value?.isChecked.safeGetFalse(),
                    clearCardNumberReasonType = ClearCardNumberReasonType.PURCHASE
                )
            )
        }
    }

}
