/*
 * Renders the credit-card payment section of checkout. It shows a selectable header and, when the
 * section is selected, a fading form with card number, holder name, expiry, CVV, optional
 * bank-point and installment blocks, a 3D Secure checkbox and a save-card checkbox. Typed text
 * lives in local Compose state, while the MasterPass EditText and CheckBox views report themselves
 * through inflatedView callbacks and are kept in state holders so they can be passed along later.
 * Each edit or focus loss sends a CheckoutAction with the new value or view, and validation
 * results come back in creditCardModel to drive error display. When the three MasterPass
 * validations all turn OK, one SetCardInfoToState action bundles every field, and a collector of
 * checkoutEffect reads the same holders.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.creditCard

import android.widget.CheckBox
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cardtek.masterpass.attributes.CardNumberTextListener
import cardtek.masterpass.attributes.MasterPassEditText
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.ext.click
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CheckoutEffect
import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.basket.presentation.checkout.CreditCard
import com.evmerel.basket.presentation.checkout.WebviewData
import com.evmerel.basket.presentation.checkout.ext.installmentOptionToUi
import com.evmerel.basket.presentation.checkout.layouts.payment.PaymentHeader
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassCardNumberV2
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassCheckBox
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassCvv
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassMonthTransformation
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.alert.AlertColorType
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.text.EvmerelText
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.items.tooltip.TooltipPopup
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safe
import com.evmerel.components.utils.safeGet
import com.evmerel.components.utils.safeGetFalse
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.core.utils.TimberLogs
import com.evmerel.core.utils.sendLog
import com.evmerel.local_components.payment.EvmerelComponentPayment
import com.evmerel.shared.domain.masterpass.ClearCardNumberReasonType
import com.evmerel.ui.ext.Space
import com.evmerel.ui.ext.automationTag
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Preview with an empty model and state, the section expanded and save-card disabled; the effect
 * flow here never emits, so the collector just waits.
 */
@Preview
@Composable
private fun CreditCardSlotPreview() {
    // Colors must be set before composing, because the components read them from EvmerelComponent.
    ColorSet.setEvmerelColors()

    CreditCardSlot(
        isVisible = true,
        iconResId = null,
        creditCardModel = CreditCard(),
        onAction = { },
        modifier = Modifier,
        state = CheckoutScreenState(),
        isSaveCardEnabled = false,
        checkoutEffect = MutableSharedFlow(),
    )
}

/**
 * Draws the section. isVisible both marks the header selected and shows the form, a non-null
 * iconResId is drawn over the top-right corner of the card number field, and isSaveCardEnabled
 * only reaches the save-card checkbox, which appears only for logged-in users. checkoutEffect is
 * collected for as long as this call stays in composition.
 */
@Composable
fun CreditCardSlot(
    modifier: Modifier,
    state: CheckoutScreenState,
    isVisible: Boolean,
    iconResId: Int?,
    creditCardModel: CreditCard,
    onAction: (CheckoutAction) -> Unit,
    isSaveCardEnabled: Boolean,
    checkoutEffect: SharedFlow<CheckoutEffect>,
) {
    // The automation tag covers the whole section, header included, for UI tests.
    Column(
        modifier = modifier
            .automationTag("checkout-credit-card-section")
            .background(EvmerelComponent.backgroundDefaultColors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Holder name and expiry are seeded from the model only on first composition. Since
        // remember has no key here, later model changes don't overwrite what the user typed, and
        // these states are the values shown in the fields.
        val cardHolderNameState = remember { mutableStateOf<String>(creditCardModel.creditCardHolderName.safeGet()) }
        val cardExpireDateState = remember { mutableStateOf<String>(creditCardModel.expireDate.safeGet()) }
        // These hold platform views, not text: each is null until its MasterPass component calls
        // inflatedView, so any action sent before inflation carries null.
        val cardNumberEtState = remember { mutableStateOf<MasterPassEditText?>(null) }
        val cardCvvEtState = remember { mutableStateOf<MasterPassEditText?>(null) }
        // The 3D checkbox view is read for isChecked when the form turns valid; the save-card view
        // is filled by the visible checkbox for logged-in users or by the hidden one otherwise.
        val checkbox3dState = remember { mutableStateOf<CheckBox?>(null) }
        val saveCardCbState = remember { mutableStateOf<CheckBox?>(null) }

        // Tracks whether the last run of the validity effect saw a valid form; it is only read to
        // log and reset the valid-to-invalid change.
        val wasFormValidState = remember { mutableStateOf<Boolean>(false) }

        // Holder name isn't part of this check; only card number, CVV and expiry must all be OK.
        // Example: number OK, CVV OK, expiry not OK gives false, and fixing expiry flips it to
        // true and restarts the effect below.
        val isFormValid = creditCardModel.creditValidation.cardNumberError == MasterPassInputValidation.OK &&
            creditCardModel.creditValidation.cvvError == MasterPassInputValidation.OK &&
            creditCardModel.creditValidation.expireDateError == MasterPassInputValidation.OK

        // Keyed on the model flag: when the view model changes forceErrorCardNumber, the state is
        // recreated from it, and between such changes a focus loss can set it to true locally. It
        // decides whether the card number component shows its error.
        val forceErrorCardNumberState = remember(creditCardModel.creditValidation.forceErrorCardNumber) {
            mutableStateOf<Boolean>(creditCardModel.creditValidation.forceErrorCardNumber)
        }
        // Unlike the card number and CVV flags, holder name and expiry use a nullable Boolean:
        // while it is null a focus loss leaves it null, and only a focus gain moves it to false,
        // after which a focus loss can turn it true.
        val forceErrorCardHolderNameState = remember(creditCardModel.creditValidation.forceErrorCardHolderName) {
            mutableStateOf<Boolean?>(creditCardModel.creditValidation.forceErrorCardHolderName)
        }
        val forceErrorExpireDateState = remember(creditCardModel.creditValidation.forceErrorExpireDate) {
            mutableStateOf<Boolean?>(creditCardModel.creditValidation.forceErrorExpireDate)
        }
        val forceErrorCvvState = remember(creditCardModel.creditValidation.forceErrorCvv) {
            mutableStateOf<Boolean>(creditCardModel.creditValidation.forceErrorCvv)
        }
        // Resolved here because stringResource can only be called during composition, not inside
        // the click callback that shows the alert.
        val termsNotAcceptedText = stringResource(R.string.checkout_error_terms_not_accepted)

        // Runs on first composition and again each time isFormValid flips; edits that leave
        // validity unchanged don't rerun it.
        LaunchedEffect(isFormValid) {
            sendLog(TimberLogs.Checkout, "isFormValid", "LaunchedEffect")
            if (isFormValid) {
                wasFormValidState.value = true

                sendLog(TimberLogs.Checkout, "isFormValid", "valid")
                // Sends every field at once with the views held at this moment; the 3D flag is
                // read straight from the checkbox view rather than from the model, and BANK_POINT
                // is passed as the clear reason.
                onAction(
                    CheckoutAction.CreditCardActions.SetCardInfoToState(
                        creditCardNumber = cardNumberEtState.value,
                        creditCardHolderName = cardHolderNameState.value,
                        creditCardCvv = cardCvvEtState.value,
                        expireDate = cardExpireDateState.value,
                        checkboxForSave = saveCardCbState.value,
                        is3dPayment = checkbox3dState.value?.isChecked.safeGetFalse(),
                        clearCardNumberReasonType = ClearCardNumberReasonType.BANK_POINT,
                    ),
                )
            } else {
                // Only a valid-to-invalid change is logged; a form that was never valid passes
                // silently.
                if (wasFormValidState.value) {
                    sendLog(TimberLogs.Checkout, "isFormValid", "wasFormValid = false")
                    wasFormValidState.value = false
                }
            }
        }

        // Keyed on Unit, so collection starts once and keeps the onAction and holders of the first
        // composition; because the holders are MutableState objects, the collector still reads the
        // current views and text.
        LaunchedEffect(Unit) {
            // The view model asks for the card fields with SetCardInfo; the collector answers with
            // the fields as they stand.
            checkoutEffect.collect(
                CreditCardSlotEffectCollector(
                    onAction = onAction,
                    cardHolderName = cardHolderNameState,
                    cardExpireDate = cardExpireDateState,
                    cardNumberEt = cardNumberEtState,
                    cardCvvEt = cardCvvEtState,
                    saveCardCb = saveCardCbState,
                    checkbox3d = checkbox3dState,
                )
            )
        }

        // The header stays on screen whether or not the section is chosen; a tap sends
        // OnClickPayment with CREDIT_CARD, and isVisible drives its selected look.
        PaymentHeader(
            text = stringResource(R.string.checkout_pay_with_credit_or_bank_card),
            iconId = EvmerelIcons.BI_CREDIT_CARD_LIGHT.id,
            iconTint = EvmerelComponent.foregroundDefaultColors.primary,
            isSelected = isVisible,
            onClick = {
                onAction.invoke(CheckoutAction.OnClickPayment(PaymentMethodCodes.CREDIT_CARD))
            },
            modifier = Modifier,
        )
        // Only the form fades; once hidden, its content leaves composition, so on reappearing the
        // views inflate again and replace the held ones, and the installment expanded flag starts
        // over.
        AnimatedVisibility(
            visible = isVisible,
            enter = fadeIn(),
            exit = fadeOut(),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 4.dp, bottom = 20.dp),
        ) {
            Column {
                // The alert is driven by the model flag alone, so it stays until the view model
                // clears isVisibleRedErrorView.
                if (creditCardModel.isVisibleRedErrorView.safeGetFalse()) {
                    // Message choice: a positive resource id wins, then a non-empty text message,
                    // then the default 3D Secure error string. Example: id 0 with an empty message
                    // falls to the default; id 0 with a message uses that message.
                    val errorMessage = if (
                        !creditCardModel.redErrorViewMessage
                            .isNullOrEmpty() || creditCardModel
                            .redErrorMessageResourceId
                            .safe > 0
                    ) {
                        if (creditCardModel.redErrorMessageResourceId.safe > 0) {
                            stringResource(id = creditCardModel.redErrorMessageResourceId!!)
                        } else {
                            creditCardModel.redErrorViewMessage
                        }
                    } else {
                        stringResource(R.string.error_message_3d_secure)
                    }

                    // Red error alert
                    EvmerelAlert.AlertLayout(
                        type = AlertColorType.DANGER,
                        text = errorMessage.safeGet(),
                        onClose = {
                            onAction(CheckoutAction.CreditCardActions.OnClickCloseRedErrorView)
                        },
                        onAction = {
                            // Do Nothing onAction
                        },
                        icon = EvmerelIcons.BI_CLOSE_BOLD,
                    )
                    Spacer(Modifier.height(Dimensions.MEDIUM))
                }

                // The Box lets the card icon overlap the card number field instead of taking its
                // own row.
                Box(modifier = Modifier) {
                    // Text changes push the view with SetCardNumberToState, and a focus loss turns
                    // on error display and pushes it again, so validation is refreshed even when
                    // no text changed.
                    MasterPassCardNumberV2(
                        hint = stringResource(R.string.checkout_payment_masterpass_add_card_number),
                        placeHolder = stringResource(R.string.checkout_payment_masterpass_add_card_number_placeholder),
                        isError = creditCardModel.creditValidation.cardNumberError,
                        isErrorActive = forceErrorCardNumberState.value,
                        inflatedView = { editText ->
                            cardNumberEtState.value = editText
                        },
                        cardNumberTextListener = CreditCardSlotCardNumberListener(onAction, cardCvvEtState),
                        onFocusChangeListener = { hasFocus ->
                            if (!hasFocus) {
                                // After the first blur the error stays active until the model's
                                // forceErrorCardNumber changes and recreates this state.
                                forceErrorCardNumberState.value = true
                                onAction(CheckoutAction.CreditCardActions.SetCardNumberToState(cardNumberEtState.value))
                            }
                        },
                        onTextChangeListener = { editText ->
                            cardNumberEtState.value = editText
                            onAction(CheckoutAction.CreditCardActions.SetCardNumberToState(editText))
                        },
                    )
                    // Sized between 25x16 and 100x25 dp and pinned to the top-right corner of the
                    // Box.
                    iconResId?.let { icon ->
                        Image(
                            painter = painterResource(id = icon),
                            contentDescription = "card_icon",
                            modifier = Modifier
                                .align(alignment = Alignment.TopEnd)
                                .padding(top = 16.dp, end = 16.dp)
                                .sizeIn(minHeight = 16.dp, minWidth = 25.dp, maxHeight = 25.dp, maxWidth = 100.dp),
                        )
                    }
                }
                Spacer(Modifier.size(16.dp))

                // Letters of the Turkish alphabet and spaces only
                val nameRegex = Regex("[abc\u00e7defg\u011fh\u0131ijklmno\u00f6pqrs\u015ftu\u00fcvwxyzABC\u00c7DEFG\u011eHI\u0130JKLMNO\u00d6PQRS\u015eTU\u00dcVWXYZ ]*")
                // The error shows only after the field was blurred with an armed flag and the
                // model reports a non-OK holder name; every accepted change is sent with
                // SetCardHolderToState.
                EvmerelTextField.TextFieldHelper(
                    automationTag = "checkout-card-holder-input",
                    isError = forceErrorCardHolderNameState.value == true && creditCardModel.creditValidation.cardHolderNameError != MasterPassInputValidation.OK,
                    width = EvmerelTextFieldWidth.MatchParent,
                    label = stringResource(R.string.checkout_payment_masterpass_add_card_name),
                    errorReason = stringResource(creditCardModel.creditValidation.getCardHolderNameErrorStringResourceId()),
                    value = cardHolderNameState.value,
                    placeHolder = stringResource(R.string.checkout_payment_masterpass_add_card_name_placeholder),
                    singleLine = true,
                    regex = nameRegex,
                    onFocusChanged = { hasFocus ->
                        if (!hasFocus) {
                            // A null flag stays null, so blurring a field that was never focused
                            // shows no error.
                            if (forceErrorCardHolderNameState.value != null) {
                                forceErrorCardHolderNameState.value = true
                            }
                        } else if (forceErrorCardHolderNameState.value == null) {
                            // First focus arms the flag; the next blur can then set it to true.
                            forceErrorCardHolderNameState.value = false
                        }
                    },
                    onValueChange = { value ->
                        cardHolderNameState.value = value
                        onAction(CheckoutAction.CreditCardActions.SetCardHolderToState(cardHolderNameState.value))
                    },
                )
                Spacer(modifier = Modifier.padding(bottom = 16.dp))

                // Expiry and CVV split the row equally: each Box has weight 1 and the 16 dp spacer
                // sits between them.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Box(modifier = Modifier.weight(1f)) {
                        // Holds at most four typed digits; the month transformation only changes
                        // how they are drawn, so the stored and sent value stays the raw digits.
                        EvmerelTextField.TextFieldHelper(
                            automationTag = "checkout-card-expiry-input",
                            isError = forceErrorExpireDateState.value == true && creditCardModel.creditValidation.expireDateError != MasterPassInputValidation.OK,
                            label = stringResource(R.string.checkout_payment_masterpass_add_card_expire),
                            errorReason = stringResource(creditCardModel.creditValidation.getExpireDateErrorStringResourceId()),
                            value = cardExpireDateState.value,
                            placeHolder = stringResource(R.string.checkout_payment_masterpass_add_card_expire_date_placeholder),
                            singleLine = true,
                            visualTransformation = MasterPassMonthTransformation,
                            keyboardType = KeyboardType.Number,
                            maxLength = 4,
                            onValueChange = { value ->
                                cardExpireDateState.value = value
                                onAction(CheckoutAction.CreditCardActions.SetCardExpireDateToState(cardExpireDateState.value))
                            },
                            onFocusChanged = { hasFocus ->
                                if (!hasFocus) {
                                    // Same rule as the holder name flag: null is left alone on
                                    // blur and armed to false on focus.
                                    if (forceErrorExpireDateState.value != null) {
                                        forceErrorExpireDateState.value = true
                                    }
                                } else if (forceErrorExpireDateState.value == null) {
                                    forceErrorExpireDateState.value = false
                                }
                            },
                        )
                    }
                    Spacer(Modifier.size(16.dp))
                    Box(modifier = Modifier.weight(1f)) {
                        // Follows the card number pattern: the view is pushed on each change, and
                        // focus loss arms the error and resends the current view.
                        MasterPassCvv(
                            hint = stringResource(R.string.checkout_payment_masterpass_add_card_cvv),
                            placeHolder = stringResource(R.string.checkout_payment_masterpass_add_card_cvv_placeholder),
                            isError = creditCardModel.creditValidation.cvvError,
                            isErrorActive = forceErrorCvvState.value,
                            inflatedView = { editText ->
                                cardCvvEtState.value = editText
                            },
                            onTextChangeListener = { editText ->
                                cardCvvEtState.value = editText
                                onAction(CheckoutAction.CreditCardActions.SetCardCvvToState(editText))
                            },
                            onFocusChangeListener = { hasFocus ->
                                if (!hasFocus) {
                                    forceErrorCvvState.value = true
                                    onAction(CheckoutAction.CreditCardActions.SetCardCvvToState(cardCvvEtState.value))
                                }
                            },
                        )

                        // The help tooltip sits inside the CVV Box, overlaid on its top-right
                        // corner.
                        TooltipPopup(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .padding(top = 16.dp, end = 16.dp)
                                .size(20.dp)
                                .automationTag("checkout-card-cvv-input-tooltip"),
                            text = { Text(stringResource(R.string.checkout_payment_masterpass_help_cvv)) },
                            content = {
                                Icon(
                                    painter = painterResource(id = EvmerelIcons.BI_INFO_CIRCLE.id),
                                    contentDescription = null,
                                )
                            },
                        )
                    }
                }
                Space(16.dp)

                // Static logo strip shown whenever the form is visible.
                Image(
                    modifier = Modifier
                        .automationTag("checkout-payment-section-payment-logos"),
                    painter = painterResource(
                        id = R.drawable.ic_all_payment_logo,
                    ),
                    contentDescription = "ic_all_payment_logo",
                )

                // Shown only when bankPoint exists and reports itself visible; a null bankPoint
                // hides it.
                if (creditCardModel.bankPoint?.isBankPointVisible() == true) {
                    Space(16.dp)

                    BankPointSection(
                        creditCardModel = creditCardModel,
                        onAction = onAction,
                    )
                }

                // A null installmentOptions list hides the whole installment block.
                creditCardModel.installmentOptions?.let { installmentOptions ->
                    Space(16.dp)

                    val isInstallmentExpanded = remember { mutableStateOf<Boolean>(false) }
                    // Re-created whenever a selection toggles the expanded flag
                    key(isInstallmentExpanded.value) {
                        // onSelection gets a position in the mapped list, which has the same order
                        // and size as installmentOptions, so the index picks the matching option.
                        // Flipping the flag on each choice discards the component's internal
                        // state.
                        EvmerelComponentPayment.Installment(
                            installments = installmentOptions.map { it.installmentOptionToUi() },
                            onSelection = { index ->
                                onAction(CheckoutAction.CreditCardActions.OnInstallmentSelection(installmentOptions[index]))
                                isInstallmentExpanded.value = !isInstallmentExpanded.value
                            },
                            modifier = Modifier,
                        )
                    }
                }

                // The 3D Secure row is shown to every user, unlike the save-card row.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .automationTag("checkout-payment-section-3d-secure-row"),
                ) {
                    // The listener ignores the new checked value and only signals a toggle;
                    // isChecked comes from the model, while the stored view lets the validity
                    // effect read the live state.
                    MasterPassCheckBox(
                        isChecked = creditCardModel.is3dPayment,
                        inflatedView = { checkBox ->
                            checkbox3dState.value = checkBox
                        },
                        onCheckedChangeListener = { _, _ ->
                            onAction(CheckoutAction.CreditCardActions.OnChange3dCheckBox)
                        },
                    )

                    Spacer(modifier = Modifier.padding(end = 16.dp))
                    Text(
                        modifier = Modifier.automationTag("checkout-payment-section-3d-secure-text"),
                        text = stringResource(R.string.checkout_checkbox_text_3d_secure),
                        style = EvmerelTypography.p14.copy(
                            color = EvmerelComponent.foregroundDefaultColors.primary,
                        ),
                    )
                }

                // Only logged-in users see the save-card option.
                if (state.isLogin.safeGetFalse()) {
                    // Changing forCardCanSaveCbReCompose rebuilds the row, giving a fresh checkbox
                    // initialised from saveAndPay.
                    key(creditCardModel.forCardCanSaveCbReCompose) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            modifier = Modifier
                                .padding(top = 20.dp)
                                .automationTag("checkout-save-card-checkbox-row"),
                        ) {
                            // onClick shows the terms-not-accepted alert resolved earlier, and a
                            // checked change passes the CheckBox view itself to the view model.
                            MasterPassCheckBox(
                                isChecked = creditCardModel.saveAndPay,
                                inflatedView = { checkBox ->
                                    saveCardCbState.value = checkBox
                                },
                                isEnabled = isSaveCardEnabled,
                                onClick = {
                                    onAction(CheckoutAction.OnShowAlert(termsNotAcceptedText))
                                },
                                onCheckedChangeListener = { checkBox, _ ->
                                    onAction(
                                        CheckoutAction.CreditCardActions.OnClickSaveCardCheckbox(
                                            checkBox = checkBox,
                                        ),
                                    )
                                },
                            )

                            Spacer(modifier = Modifier.padding(end = 16.dp))
                            // Only the underlined substring is clickable; it opens the contract in
                            // a webview described by string resource ids for title and URL.
                            EvmerelText.ClickableText(
                                modifier = Modifier.fillMaxWidth().automationTag("checkout-save-card-checkbox-text"),
                                text = stringResource(R.string.checkout_payment_masterpass_add_card_checkbox),
                                style = EvmerelTypography.p14.copy(
                                    color = EvmerelComponent.foregroundDefaultColors.primary,
                                ),
                                spanStyle = SpanStyle(
                                    fontStyle = EvmerelTypography.p14.fontStyle,
                                    fontFamily = EvmerelTypography.p14.fontFamily,
                                    fontSize = EvmerelTypography.p14.fontSize,
                                    fontWeight = EvmerelTypography.p14.fontWeight,
                                    textDecoration = TextDecoration.Underline,
                                ),
                                clickables = arrayOf(
                                    stringResource(R.string.checkout_payment_masterpass_add_card_checkbox_underline_clickable).click {
                                        onAction(
                                            CheckoutAction.OnShowWebview(
                                                webViewData = WebviewData(
                                                    titleId = R.string.checkout_payment_masterpass_add_card_contract_title,
                                                    urlId = R.string.checkout_payment_masterpass_add_card_contract_url,
                                                ),
                                            ),
                                        )
                                    },
                                ),
                            )
                        }
                    }
                } else {
                    // Guests still get an unchecked, disabled checkbox view, so saveCardCbState
                    // isn't left null when the form turns valid or the collector answers.
                    HiddenHost {
                        MasterPassCheckBox(
                            isChecked = false,
                            inflatedView = { checkBox ->
                                saveCardCbState.value = checkBox
                            },
                            isEnabled = false,
                            onClick = { },
                            onCheckedChangeListener = { _, _ -> },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Keeps content in composition so its views inflate, while the box takes zero size, draws nothing
 * and clears its semantics so accessibility services don't reach it.
 */
@Composable
private fun HiddenHost(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .size(0.dp)
            .alpha(0f)
            .clearAndSetSemantics { },
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

