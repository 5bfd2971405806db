/*
 * Renders a fixed-height checkout card that offers to apply bank points from a credit card. A
 * background image fills a Box, and a padded Column over it holds a question and a row with a
 * checkbox, an amount, an optional hint and an edit link. Everything shown comes from the
 * CreditCard model's bankPoint, and the view keeps no state of its own. Taps are only reported
 * through onAction, so the caller must pass a new model for the checkbox or amounts to change.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.creditCard

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.BankPoint
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CreditCard
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.components.utils.getPriceWithCurrency
import com.evmerel.components.utils.getSafe
import com.evmerel.components.utils.safeGet
import com.evmerel.ui.ext.automationTag

/**
 * The checkbox reflects bankPoint.useBankPoint, and sending OnClickBankPointCheckbox does not flip
 * it locally, so the action handler must update the CreditCard passed back in.
 */
@Composable
fun BankPointSection(
    creditCardModel: CreditCard,
    onAction: (CheckoutAction) -> Unit,
) {
    // The height is fixed at 110dp, and 24dp of top and bottom padding leaves 62dp for the
    // question, the 16dp spacer and the row, so longer text or larger fonts may be clipped.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(110.dp)
                .automationTag("checkout-bank-points-section"),
        contentAlignment = Alignment.TopStart,
    ) {
        // It is declared first so it sits beneath the Column. FillBounds stretches it to the Box
        // without keeping its aspect ratio.
        Image(
            painter = painterResource(com.evmerel.basket.presentation.R.drawable.ic_bg_bank_point),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )

        Column(
            modifier =
                Modifier
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                    .fillMaxSize()
                    .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.checkout_do_you_want_to_use_bank_point),
                style = EvmerelTypography.h5.copy(color = EvmerelComponent.foregroundDefaultColors.primary)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The new checked value passed to checkedChange is ignored and a fixed action is
                // sent instead, so the handler alone decides the new state.
                EvmerelCheckBox.SimpleCheckBox(
                    checked = creditCardModel.bankPoint?.useBankPoint.safeGetFalse(),
                    size = 24.dp,
                    checkedChange = {
                        onAction(
                            CheckoutAction.CreditCardActions.OnClickBankPointCheckbox,
                        )
                    },
                )
                Spacer(modifier = Modifier.width(12.dp))

                // A positive used amount, such as 50.0, shows that amount with its currency plus
                // the card brand. A used amount of 0.0 fails the > 0 test and shows the available
                // points instead.
                Text(
                    text =
                        if (creditCardModel.bankPoint?.usedBankPointAmount.getSafe() > 0) {
                            stringResource(
                                R.string.checkout_bank_point_used,
                                creditCardModel.bankPoint?.usedBankPointAmount?.getPriceWithCurrency().safeGet(),
                                creditCardModel.bankPoint?.bankPointCardBrand.safeGet(),
                            )
                        } else {
                            creditCardModel.bankPoint?.availableBankPoint?.getPriceWithCurrency().safeGet()
                        },
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.h5,
                )
                // The brand hint appears only when isMessageVisible() is true, and its spacer sits
                // inside the branch so no gap is left when the hint is hidden.
                if (creditCardModel.bankPoint?.isMessageVisible().safeGetFalse()) {
                    Spacer(
                        modifier = Modifier.width(8.dp),
                    )
                    Text(
                        text =
                            stringResource(
                                R.string.checkout_bank_point_use,
                                creditCardModel.bankPoint?.bankPointCardBrand.safeGet(),
                            ),
                        style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                    )
                }
                Spacer(modifier = Modifier.width(12.dp))
                // Only this inner row is clickable, so the icon and the label share one tap target
                // that sends OnClickEditAmount.
                Row(
                    modifier =
                        Modifier.clickable {
                            onAction(CheckoutAction.CreditCardActions.OnClickEditAmount)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = EvmerelIcons.BI_EDIT_MEDIUM.id),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = EvmerelComponent.accentBrandColors.primary,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        text = stringResource(R.string.checkout_bank_point_change),
                        color = EvmerelComponent.accentBrandColors.primary,
                        style = EvmerelTypography.p12,
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BankPointSectionPreview() {
    // This runs before composing the section, which reads EvmerelComponent colors.
    ColorSet.setEvmerelColors()
    // The BankPoint arguments are positional, so check the constructor's parameter order before
    // changing these sample values.
    val categoryFacetsMock =
        CreditCard(
            bankPoint = BankPoint(1.55, "Bonus", 100.0, true),
        )
    // The empty lambda drops every action, so taps in the preview change nothing.
    BankPointSection(creditCardModel = categoryFacetsMock, {})
}
