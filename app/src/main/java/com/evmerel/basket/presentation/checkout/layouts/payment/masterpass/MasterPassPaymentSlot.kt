/*
 * Renders a column whose payment header is always visible and whose body fades in and out with
 * isSelected. The body holds a horizontally scrolling row of saved cards and, below it, an
 * installment picker built from the selected card's options. Nothing here changes the selection
 * itself. Card taps and installment picks become CheckoutAction values sent to onAction, and the
 * new state returns through masterPass. Apart from the scroll position, the only local state is a
 * flag used to rebuild the installment list.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.masterpass

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.MasterPassUiData
import com.evmerel.basket.presentation.checkout.ext.installmentOptionToUi
import com.evmerel.basket.presentation.checkout.layouts.payment.PaymentHeader
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.local_components.payment.EvmerelComponentPayment
import com.evmerel.ui.ext.automationTag

/**
 * The Masterpass payment option: its header selects Masterpass (onClick); while selected it lists
 * the saved Masterpass cards, a tap on a card makes it the paying card, and the selected card's
 * installment options follow.
 */
@Composable
internal fun MasterPassPaymentSlot(
    modifier: Modifier,
    masterPass: MasterPassUiData,
    isSelected: Boolean,
    onAction: (CheckoutAction) -> Unit,
    onClick: () -> Unit,
) = Column(
    modifier = modifier
        .background(EvmerelComponent.backgroundDefaultColors.primary)
        .automationTag("checkout-masterpass-slot"),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // The header receives isSelected so it can mark the chosen option. onClick is passed straight
    // through, so the caller decides what selecting means.
    PaymentHeader(
        modifier = Modifier,
        text = stringResource(R.string.checkout_pay_with_masterpass),
        iconId = R.drawable.ic_masterpass,
        isSelected = isSelected,
        onClick = onClick,
    )

    // When isSelected turns false, the body fades out and then leaves composition. Its remembered
    // state, the scroll position and the installment flag, is then dropped, so selecting again
    // starts fresh.
    AnimatedVisibility(
        visible = isSelected,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // There is no top padding, so the body sits directly under the header. spacedBy puts a
        // MEDIUM gap between the card row and the installment list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Dimensions.MEDIUM, end = Dimensions.MEDIUM, bottom = Dimensions.MEDIUM),
            verticalArrangement = Arrangement.spacedBy(Dimensions.MEDIUM),
            horizontalAlignment = Alignment.Start
        ) {
            // Horizontal scrolling keeps every saved card on one line, however many there are.
            Row(
                modifier = Modifier.horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(Dimensions.SMALL),
            ) {
                // A null savedCards list is treated as empty, which leaves the row blank. The
                // value each card item hands to onSelected is forwarded unchanged inside
                // OnClickChangeMasterPass.
                masterPass.savedCards.orEmpty().forEach { card ->
                    MasterpassCardItem(
                        savedCard = card,
                        onSelected = { onAction(CheckoutAction.MasterpassActions.OnClickChangeMasterPass(it)) }
                    )
                }
            }

            // The picker appears only when a card is selected and its installments are non-null
            // and non-empty. With no selected card or an empty list, nothing is drawn.
            masterPass.selectedCard?.installments?.takeIf { it.isNotEmpty() }?.let { installmentOptions ->
                // Toggled on each choice, so the list is built again collapsed.
                val isInstallmentExpanded = remember { mutableStateOf(false) }
                // Only a change in the flag matters: each flip, in either direction, discards the
                // Installment component and its internal state. The value itself never sets
                // expanded or collapsed.
                key(isInstallmentExpanded.value) {
                    // The UI list is mapped from installmentOptions in the same order, so the
                    // selected index finds the original option. The action carries that original
                    // option, not its UI model.
                    EvmerelComponentPayment.Installment(
                        modifier = Modifier,
                        installments = installmentOptions.map { it.installmentOptionToUi() },
                        onSelection = { index ->
                            onAction(CheckoutAction.MasterpassActions.OnInstallmentSelection(installmentOptions[index]))
                            isInstallmentExpanded.value = !isInstallmentExpanded.value
                        },
                    )
                }
            }
        }
    }
}
