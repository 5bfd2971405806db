/*
 * Holds the checkout credit-card form as one immutable state object: MasterPass input fields,
 * plain card strings, installment options, 3D-secure and save-card sheet flags, and error display
 * values. Helpers derive the expiry month, expiry year and selected installment count from the
 * stored fields.
 */
package com.evmerel.basket.presentation.checkout

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetZero
import com.evmerel.core.ext.getSafeOne
import com.evmerel.shared.domain.masterpass.model.InstallmentOption
import java.util.HashMap

/**
 * Every field has a default, so CreditCard() is an empty form and changes are made by copy.
 */
data class CreditCard(
    val creditCardNumber: MasterPassEditText? = null,
    val creditCardHolderName: String? = null,
    val creditCardCvv: MasterPassEditText? = null,
    val creditCardNumberString: String? = null,
    val creditCardCvvString: String? = null,
    val expireDate: String? = null,
    val creditCardIconId: Int ? = null,
    val cardBin: String ? = null,
    val installmentOptions: List<InstallmentOption>? = null,
    val isAvailableBonusQuery: Boolean? = false,
    val bnplMessage: String? = null,
    val isCardBnpl: Boolean = false,
    val isBnplCategoryErrorCreditCardVisible: Boolean = false,
    val is3dPayment: Boolean = false,
    val saveAndPay: Boolean = false,
    val creditValidation: CreditCardValidation = CreditCardValidation(),
    val cardNameForSave: String? = null,
    val checkboxForSave: CheckBox? = null,
    val bankPoint: BankPoint = BankPoint(),
    val paymentVariables: HashMap<String, String>? = null,
    val final3dHtml: String? = null,
    val show3dSheet: Boolean? = false,
    val showCardNameSheet: Boolean? = false,
    val isVisibleRedErrorView: Boolean = false,
    val redErrorViewMessage: String? = null,
    val redErrorMessageResourceId: Int? = null,
    val isFirstTryCreditCardPayment: Boolean = true,
    val forCardCanSaveCbReCompose: Boolean = false,
    val forceCreditCardReCompose: Int = 0,
    val isValidInputs: Boolean = false
) {
    fun getExpireMonth(): String {
        // Takes the first two characters of expireDate as the month, so "0827" gives "08".
        return safeGet(expireDate?.substring(0, 2))
    }

    fun getExpireYear(): String {
        // Only a four-character expireDate gives a year, so "0827" becomes "20" plus "27", which
        // is "2027"; any other length returns "0".
        return if (safeGetZero(expireDate?.length) == 4) {
            "20" + expireDate!!.substring(2)
        } else 0.toString()
    }

    fun getSelectedInstallmentCount(): Int? {
        // Picks the first option whose isSelected is exactly true, so a null flag counts as
        // unselected, and passes its installmentCount, or null when none match, through
        // getSafeOne.
        return (installmentOptions?.firstOrNull { it.isSelected == true }?.installmentCount).getSafeOne()
    }
}
