package com.evmerel.local_components.payment.installment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.core.ext.formatPriceWithCurrency

/**
 * One installment option of a card: its title (e.g. "3 Taksit"), the deferral text of a buy-now-
 * pay-later card, the amount of each payment and the total.
 */
data class InstallmentData(
    val title: String,
    val bnplText: String? = null,
    val payingAmount: Double,
    val totalAmount: Double,
    val installmentCount: Int? = null,
    val isSelected: Boolean = false,
)

/** The option's header: its title. */
fun refactorDisplayText(installment: InstallmentData): String = installment.title

/** The amount of each payment. */
fun countWithMonthlyAmountForList(installment: InstallmentData): String =
    installment.payingAmount.formatPriceWithCurrency()

/** The total to be paid with this option. */
fun totalAmountWithTLForList(installment: InstallmentData): String =
    installment.totalAmount.formatPriceWithCurrency()

/** The note under the installments of a buy-now-pay-later card: a title, a subtitle and a text, each shown when given. */
@Composable
fun InstallmentBnplInfo(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    description: String = ""
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind { drawRect(color = EvmerelComponent.backgroundDefaultColors.secondary) }
            .padding(Dimensions.MEDIUM),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!title.isNullOrEmpty()) {
            Text(text = title, style = EvmerelTypography.h6.copy(color = EvmerelComponent.foregroundDefaultColors.primary))
        }
        if (!subtitle.isNullOrEmpty()) {
            Text(text = subtitle, style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.secondary))
        }
        if (description.isNotEmpty()) {
            Text(text = description, style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.tertiary))
        }
    }
}
