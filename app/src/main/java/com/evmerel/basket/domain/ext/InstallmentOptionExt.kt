/*
 * Formats installment options for lists by replacing the TEK_CEKIM display text with its UI text
 * and formatting monthly and total amounts with currency.
 */
package com.evmerel.basket.domain.ext

import com.evmerel.basket.domain.InstallmentOptionStringMapper
import com.evmerel.core.ext.formatPriceWithCurrency
import com.evmerel.core.ext.getSafe
import com.evmerel.shared.domain.masterpass.model.InstallmentOption

/**
 * Any other display text, including null, passes through unchanged.
 */
fun InstallmentOption?.refactorDisplayText(): String? {
    return if (this?.displayText == InstallmentOptionStringMapper.TEK_CEKIM.data) {
        InstallmentOptionStringMapper.TEK_CEKIM.text
    } else {
        this?.displayText
    }
}

fun InstallmentOption?.countWithMonthlyAmountForList(): String {
    return this?.monthlyAmount?.formatPriceWithCurrency().getSafe()
}

fun InstallmentOption?.totalAmountWithTLForList(): String {
    return this?.totalAmount?.formatPriceWithCurrency().getSafe()
}
