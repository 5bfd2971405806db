/*
 * Renders the checkout's agreements-and-forms block as five rows, each pairing a localized label
 * with a click handler that sends CheckoutAction.OnClickAgreements to the caller's onAction. Each
 * action carries the same label text and an AgreementType, so the handler learns both what was
 * tapped and how to title it. The container fills the width, paints the default primary
 * background, pads by Dimensions.MEDIUM and carries an automation tag.
 */
package com.evmerel.basket.presentation.checkout.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.core.enums.AgreementType
import com.evmerel.local_components.agreement.AgreementAndFormData
import com.evmerel.local_components.agreement.AgreementAndForms
import com.evmerel.ui.ext.automationTag

@Composable
fun Agreements(
    modifier: Modifier,
    onAction: (CheckoutAction) -> Unit
) {
    // The click lambdas run outside composition, where stringResource cannot be called, so they
    // resolve their titles through this captured Context instead.
    val context = LocalContext.current
    // Background comes before padding, so the color also covers the padded margin. The second
    // fillMaxWidth keeps the content inside the padding at full remaining width.
    AgreementAndForms(
        modifier = modifier
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(Dimensions.MEDIUM)
            .fillMaxWidth()
            .automationTag("checkout-agreements"),
        title = stringResource(id = R.string.checkout_agreements_and_forms_title),
        items = listOf(
            AgreementAndFormData(
                text = stringResource(id = R.string.checkout_title_cancellation),
                onClick = remember(onAction, context) {
                    {
                        // Keying remember on onAction and context keeps the same lambda across
                        // recompositions and rebuilds it only when either key changes. The title
                        // is read with getString, so it uses the same string as the row's visible
                        // text. For example, tapping the first row sends the cancellation title
                        // with DISCLAIMER.
                        onAction(
                            CheckoutAction.OnClickAgreements(
                                context.getString(R.string.checkout_title_cancellation),
                                AgreementType.DISCLAIMER
                            )
                        )
                    }
                }
            ),
            AgreementAndFormData(
                text = stringResource(id = R.string.checkout_title_sales_agreement),
                onClick = remember(onAction, context) {
                    {
                        // The sales agreement row maps to SALES, and its title matches its label.
                        onAction(
                            CheckoutAction.OnClickAgreements(
                                context.getString(R.string.checkout_title_sales_agreement),
                                AgreementType.SALES
                            )
                        )
                    }
                }
            ),
            AgreementAndFormData(
                text = stringResource(id = R.string.checkout_title_pre_info),
                onClick = remember(onAction, context) {
                    {
                        // The pre-info row maps to PRE_INFO.
                        onAction(
                            CheckoutAction.OnClickAgreements(
                                context.getString(R.string.checkout_title_pre_info),
                                AgreementType.PRE_INFO
                            )
                        )
                    }
                }
            ),
            AgreementAndFormData(
                text = stringResource(id = R.string.checkout_kvkk_text),
                onClick = remember(onAction, context) {
                    {
                        // This row's string is both label and title, and its type is
                        // INFORMATION_TEXT.
                        onAction(
                            CheckoutAction.OnClickAgreements(
                                context.getString(R.string.checkout_kvkk_text),
                                AgreementType.INFORMATION_TEXT
                            )
                        )
                    }
                }
            ),
            AgreementAndFormData(
                text = stringResource(id = R.string.checkout_privacy_agreement),
                onClick = remember(onAction, context) {
                    {
                        // The last row maps to PRIVACY.
                        onAction(
                            CheckoutAction.OnClickAgreements(
                                context.getString(R.string.checkout_privacy_agreement),
                                AgreementType.PRIVACY
                            )
                        )
                    }
                }
            )
        )
    )
}

/**
 * The color set is applied before Agreements reads EvmerelComponent background colors. The
 * preview's onAction ignores every click.
 */
@Preview
@Composable
private fun AgreementInfoSlotPreview() {
    ColorSet.setEvmerelColors()
    Agreements(
        modifier = Modifier,
        onAction = remember {
            { }
        }
    )
}
