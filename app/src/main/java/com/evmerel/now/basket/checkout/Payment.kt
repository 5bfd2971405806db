package com.evmerel.now.basket.checkout

import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.now.basket.domain.model.payment.MasterPassInstallmentOption
import com.evmerel.now.basket.domain.model.payment.PaymentMethod
import com.evmerel.now.basket.domain.model.payment.SavedCard
import com.evmerel.now.basket.domain.service.masterpass.MasterPassPinType
import com.evmerel.now.basket.domain.service.masterpass.MasterPassStatus
import com.evmerel.now.basket.domain.usecase.checkout.GetCheckoutUseCase
import com.evmerel.now.core.enums.PaymentType

/**
 * The payment part of checkout: the chosen type (picked by the user or by default), the methods the
 * backend offers, the Masterpass account, its cards, the selected card and installment, the CVV a
 * card asks for, the pending OTP step and the data the purchase goes on with.
 */
data class Payment(
    val paymentType: PaymentType? = null,
    val manualSelectedPaymentType: Boolean = false,
    val isExpanded: Boolean = false,
    val isLoading: Boolean = false,
    val paymentMethodList: List<PaymentMethod>? = null,
    val isGiftJourney: Boolean = false,
    val hasHopiBonus: Boolean = false,
    val showChangeChip: Boolean = false,
    val needBasketCart: Boolean = false,
    val masterPassStatus: MasterPassStatus? = null,
    val masterPassCards: List<SavedCard>? = null,
    val isEmptyCard: Boolean? = null,
    val isNavigatedToAddCard: Boolean = false,
    val selectedCard: Int? = null,
    val masterPassInstallments: List<MasterPassInstallmentOption>? = null,
    val selectedInstallment: Int? = null,
    val masterPassCvv: MasterPassEditText? = null,
    val passType: MasterPassPinType? = null,
    val masterPassInfoData: GetCheckoutUseCase.MasterPassInfoData? = null,
) {
    /** The add-card slot stands where the saved cards would while the status check found no usable card account. */
    val showAddMasterPass: Boolean get() = isEmptyCard == true
}
