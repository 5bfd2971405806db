/*
 * Holds the UI state of the order cancellation flow: the current step, the products being
 * cancelled with their reasons, per-button loading flags and the cancel result list. Helpers
 * decide whether the first step's button is enabled, where going back leads, and which refund
 * amount belongs to each payment type by matching result entry names.
 */
package com.evmerel.profile.presentation.myorders.detail

import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.core.ext.getSafeZero
import com.evmerel.profile.domain.myorders.model.UIOrderProductItem
import com.evmerel.profile.domain.myorders.model.ordercancel.CancelInfoModel

data class OrderCancelState(
    val isLogin: Boolean = false,
    val isOrderCancelSheetVisible: Boolean = false,
    val cancelResult: List<CancelInfoModel>? = null,
    val cancelResultInfoText: String? = null,
    val totalCancelAmount: String? = null,
    val screenSteps: CancelUiSteps = CancelUiSteps.STEP_SELECT_PRODUCTS,
    val orderCancelItems: List<UIOrderProductItem>? = null,
    val orderItems: List<UIOrderProductItem>? = null,
    val cancelButtonLoadings: CancelButtonLoadings = CancelButtonLoadings(),
) {
    /**
     * Returns true when at least one item has a selected reason. If that reason is the last in the
     * item's list, the item also needs a description of four or more characters. A null or empty
     * list gives false.
     */
    fun isFirstStepButtonActive(): Boolean {
        return orderCancelItems?.any {
            // Neden seçilmeden devam butonu aktif olmamalı
            val selectedReasonSize = it.uiReturnReasons?.firstOrNull { it.isSelected }
            val selectedReasonId = it.uiReturnReasons?.firstOrNull { it.isSelected }?.id
            val lastReasonId = it.uiReturnReasons?.lastOrNull()?.id
            // Listedeki son nedenle seçili nedenin ID leri eşit ise iptal açıklaması en az 4 karakter olmalı
            if (selectedReasonSize != null && selectedReasonId == lastReasonId) {
                // For example, "abc" leaves this item inactive and "abcd" activates it.
                it.returnReasonDescription?.length.getSafeZero() > 3
            } else {
                // Neden seçimi yapılmamış ise butonun pasif olmalıdır
                selectedReasonSize != null // neden seçimi yapılmış ise butonu aktif yap
            }
        } == true
    }

    /**
     * Moves one step back. The first step maps to itself, so going back from it stays put.
     */
    fun getPreviousStep() = when (screenSteps) {
        CancelUiSteps.STEP_SELECT_PRODUCTS -> CancelUiSteps.STEP_SELECT_PRODUCTS
        CancelUiSteps.STEP_APPROVE -> CancelUiSteps.STEP_SELECT_PRODUCTS
        CancelUiSteps.STEP_CANCELED -> CancelUiSteps.STEP_APPROVE
    }

    /**
     * Returns the first result entry matching one of four fixed names, or null if cancelResult is
     * null or nothing matches.
     */
    fun getHopiAmount() = cancelResult?.firstOrNull {
        it.name == "Paracık" || it.name == "parac\u0131k" || it.name == "Hopi" || it.name == "hopi"
    }?.amount

    fun getPayAtDoorAmount() = cancelResult?.firstOrNull {
        it.name == PaymentMethodCodes.PAY_AT_DOOR_CASH.value
    }?.amount

    fun getGiftCardAmount() = cancelResult?.firstOrNull { it.name == "Gift Card" }?.amount

    /**
     * Takes the first entry whose name is outside the names the other getters match. Changing a
     * name there but not here changes which entry this returns.
     */
    fun getCreditCardAmount() = cancelResult?.firstOrNull {
        it.name !in listOf(
            "pay_at_door_cash",
            "parac\u0131k",
            "Paracık",
            "Hopi",
            "hopi",
            "Gift Card"
        )
    }?.amount
}
