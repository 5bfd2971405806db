/*
 * Renders the checkout agreements section: an optional consent block, made of a notice with two
 * links and a consent checkbox row, followed by the terms checkbox row, which is always shown. The
 * composable holds no state of its own. The caller supplies each checked and error flag, receives
 * checkbox taps through onClick or onConsentClick, and flips the flags itself. Every link tap is
 * sent to onAction as a CheckoutAction.OnClickAgreements that carries a title and an
 * AgreementType. The caller decides what to open for that agreement.
 */
package com.evmerel.basket.presentation.checkout.layouts

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.ext.click
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.enums.AgreementType
import com.evmerel.ui.ext.automationTag

/**
 * The MagicNumber suppression covers the literal dp sizes used below, such as the 20.dp
 * checkboxes, the 8.dp text inset and the 16.dp and 12.dp row padding. isError and isConsentError
 * only change colours, passing an error state to the checkbox and turning that row's text to the
 * danger colour. They block nothing here.
 */
@Suppress("MagicNumber")
@Composable
fun FormAndAgreement(
    isChecked: Boolean,
    isConsentChecked: Boolean,
    isError: Boolean,
    showConsent: Boolean?,
    isConsentError: Boolean,
    onClick: () -> Unit,
    onConsentClick: () -> Unit,
    onAction: (CheckoutAction) -> Unit
) {
    // The Context is captured during composition because the link lambdas run later, outside
    // composition, where the composable stringResource cannot be called. Titles are therefore
    // resolved with context.getString inside those lambdas.
    val context: Context = LocalContext.current
    Column(
        modifier = Modifier
            .automationTag("checkout-agreements-section")
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // showConsent is nullable and goes through safeGetFalse. The notice and the consent
        // checkbox row appear or disappear together under this one check, while the terms row
        // below is unaffected.
        if (showConsent.safeGetFalse()) {
            // The notice text has no checkbox. Its two linked parts are underlined through
            // textMergeStyle, which copies the P12 font settings so only the decoration differs
            // from the body text.
            EvmerelText.ClickableText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Dimensions.MEDIUM,
                        top = Dimensions.SMALL
                    ),
                text = stringResource(id = R.string.consent_terms_message),
                textModel = EvmerelTypography.P12.copy(
                    color = EvmerelComponent.foregroundDefaultColors.primary
                ),
                textMergeStyle = SpanStyle(
                    fontSize = EvmerelTypography.P12.fontSize,
                    fontWeight = EvmerelTypography.P12.fontWeight,
                    fontStyle = EvmerelTypography.P12.fontStyle,
                    fontFamily = EvmerelTypography.P12.fontFamily,
                    textDecoration = TextDecoration.Underline
                ),
                linkTextPairs = arrayOf(
                    stringResource(id = R.string.consent_terms_message_clickable_part_one) click {
                        // For KVKK links, the title sent is the same string resource as the tapped
                        // text, so the opened agreement is titled with the words the user tapped.
                        onAction(
                            CheckoutAction.OnClickAgreements(
                                title =
                                context.getString(R.string.consent_terms_message_clickable_part_one),
                                agreementType = AgreementType.KVKK
                            )
                        )
                    },
                    stringResource(id = R.string.consent_terms_message_clickable_part_two) click {
                        // Both notice links report AgreementType.KVKK, so the two taps differ only
                        // by their title.
                        onAction(
                            CheckoutAction.OnClickAgreements(
                                title =
                                context.getString(R.string.consent_terms_message_clickable_part_two),
                                agreementType = AgreementType.KVKK
                            )
                        )
                    }
                )
            )
            // The row's top alignment keeps the checkbox level with the first line when the
            // consent text wraps onto several lines.
            Row(
                modifier = Modifier.padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.SMALL,
                    end = Dimensions.MEDIUM
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The checked state shown is exactly isConsentChecked as passed in. Tapping only
                // calls onConsentClick, so the box changes only after the caller updates that flag
                // and recomposes.
                EvmerelCheckBox.SimpleCheckBox(
                    sizeDp = 20.dp,
                    isChecked = isConsentChecked,
                    isError = isConsentError
                ) {
                    onConsentClick()
                }
                // The consent text colour follows isConsentError. For example, with isConsentError
                // true, the P14 copy uses borderSystemColors.danger, and otherwise it uses the
                // default primary foreground.
                EvmerelText.ClickableText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 8.dp
                        ),
                    text = stringResource(id = R.string.checkbox_text_accept_consent_text),
                    textModel = EvmerelTypography.P14.copy(
                        color = if (isConsentError)
                            EvmerelComponent.borderSystemColors.danger
                        else EvmerelComponent.foregroundDefaultColors.primary
                    ),
                    textMergeStyle = SpanStyle(
                        fontSize = EvmerelTypography.P14.fontSize,
                        fontWeight = EvmerelTypography.P14.fontWeight,
                        fontStyle = EvmerelTypography.P14.fontStyle,
                        fontFamily = EvmerelTypography.P14.fontFamily,
                        textDecoration = TextDecoration.Underline
                    ),
                    linkTextPairs = arrayOf(
                        stringResource(id = R.string.checkbox_text_accept_consent_clickable_part) click {
                            // This link also reports KVKK and uses its own tapped text as the
                            // title, matching the notice links above.
                            onAction(
                                CheckoutAction.OnClickAgreements(
                                    title =
                                    context.getString(R.string.checkbox_text_accept_consent_clickable_part),
                                    agreementType = AgreementType.KVKK
                                )
                            )
                        }
                    )
                )
            }
        }

        // This row is outside the showConsent check, so the terms checkbox is always rendered,
        // even when the consent block is hidden.
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The checkbox draws isChecked and isError as given, and a tap is forwarded to onClick
            // without changing any state here.
            EvmerelCheckBox.SimpleCheckBox(sizeDp = 20.dp, isChecked = isChecked, isError = isError) {
                onClick()
            }
            // The text colour switches on isError in the same way as the consent row, so an
            // unchecked terms box with isError true shows the sentence in the danger colour.
            EvmerelText.ClickableText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 8.dp
                    ),
                text = stringResource(id = R.string.checkbox_text_accept_terms_and_conditions),
                textModel = EvmerelTypography.P14.copy(
                    color = if (isError)
                        EvmerelComponent.borderSystemColors.danger
                    else EvmerelComponent.foregroundDefaultColors.primary
                ),
                textMergeStyle = SpanStyle(
                    fontSize = EvmerelTypography.P14.fontSize,
                    fontWeight = EvmerelTypography.P14.fontWeight,
                    fontStyle = EvmerelTypography.P14.fontStyle,
                    fontFamily = EvmerelTypography.P14.fontFamily,
                    textDecoration = TextDecoration.Underline
                ),
                linkTextPairs = arrayOf(
                    stringResource(id = R.string.checkbox_text_accept_terms_and_conditions_clickable_part_one) click {
                        // Unlike the KVKK links, the title here comes from a separate resource,
                        // checkout_title_pre_info, not from the tapped text, and the type is
                        // PRE_INFO.
                        onAction(
                            CheckoutAction.OnClickAgreements(
                                title =
                                context.getString(R.string.checkout_title_pre_info),
                                agreementType = AgreementType.PRE_INFO
                            )
                        )
                    },
                    stringResource(id = R.string.checkbox_text_accept_terms_and_conditions_clickable_part_two) click {
                        // The second terms link reports AgreementType.SALES, titled with
                        // checkout_title_sales_agreement.
                        onAction(
                            CheckoutAction.OnClickAgreements(
                                title =
                                context.getString(R.string.checkout_title_sales_agreement),
                                agreementType = AgreementType.SALES
                            )
                        )
                    }
                )
            )
        }
    }
}

/**
 * The preview renders the layout without a checkout screen, and the suppression again covers
 * literal values.
 */
@Suppress("MagicNumber")
@Composable
@Preview
private fun FormAndAgreementPreview() {
    // Sets the component color set first, since every EvmerelComponent color read below depends on
    // it.
    ColorSet.setEvmerelColors()
    // The arguments are positional. Terms and consent are unchecked, isError is true, showConsent
    // is true and isConsentError is true, so both rows appear in their error colours and every
    // callback does nothing.
    FormAndAgreement(false, false, true, true, true, {}, {}, { _ -> })
}
