package com.evmerel.basket.presentation.checkout.ext

import com.evmerel.basket.domain.ext.refactorDisplayText
import com.evmerel.core.ext.formatPriceWithCurrency
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.local_components.payment.installment.InstallmentData
import com.evmerel.shared.domain.masterpass.model.InstallmentOption

/** A card's installment option as the installment list shows it. */
fun InstallmentOption.installmentOptionToUi(): InstallmentData = InstallmentData(
    title = refactorDisplayText().getSafe(),
    bnplText = installmentDescription,
    payingAmount = monthlyAmount.getSafe(),
    totalAmount = totalAmount.getSafe(),
    installmentCount = installmentCount,
    isSelected = isSelected.getSafeFalse(),
)

/** An amount formatted like a price but without the currency, e.g. 1234.5 gives "1.234,50". */
fun getPriceWithOutCurrency(amount: Double): String = amount.formatPriceWithCurrency().removeSuffix(" TL")
