/*
 * A checkout bottom sheet where the user types how many bank points to spend. Each edit is checked
 * against the basket's campaign-applied price and the card's available points, and the chosen
 * amount is sent up through the action callback. BankPointEnterSheet hosts BankPointEnter in a
 * header sheet; both the dismiss path and the close icon hide the sheet first and then emit
 * CloseBankPointSheet. BankPointEnter keeps remembered local state (the raw field value, a
 * formatted amount string, two error flags, alert visibility and button enablement), and each
 * accepted edit in onValueChange updates it together. The use button turns the formatted string
 * back into a Double with getBankPointDouble and emits OnSetBankPointAmount.
 */
package com.evmerel.basket.presentation.checkout.layouts.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.domain.BasketUIModel
import com.evmerel.basket.domain.model.basket.BasketCheckoutUIModel
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.BankPoint
import com.evmerel.basket.presentation.checkout.CheckoutAction.CreditCardActions
import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.basket.presentation.checkout.CreditCard
import com.evmerel.basket.presentation.checkout.Payment
import com.evmerel.basket.presentation.checkout.ext.getPriceWithOutCurrency
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.alert.AlertColorType
import com.evmerel.components.items.alert.EvmerelAlert
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.safeGet
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeDoublePrice
import com.evmerel.ui.ext.toBold
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.sheet.BaseSheetWithHeader
import com.evmerel.ui.topBar.EvmerelTopBarTitleStart

import kotlinx.coroutines.launch

@Composable
fun BankPointEnterSheet(state: CheckoutScreenState, onAction: (CreditCardActions) -> Unit) {
    // skipPartiallyExpanded = true makes the sheet open straight to its fully expanded state, with
    // no half-height stop.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // The scope is needed because hide() is a suspend function and the dismiss and close callbacks
    // are not suspending.
    val scope = rememberCoroutineScope()

    BaseSheetWithHeader(
        modifier = Modifier
            .wrapContentSize()
            .automationTag("checkout-bank-points-sheet"),
        shape = RectangleShape,
        state = modalBottomSheetState,
        containerColor = EvmerelComponent.backgroundDefaultColors.primary,
        onDismiss = {
            scope.launch {
                // hide() is awaited before the close action is sent, so the parent is told to drop
                // the sheet only after the hide animation has finished.
                modalBottomSheetState.hide()
                onAction(CreditCardActions.CloseBankPointSheet)
            }
        },
        header = {
            EvmerelTopBarTitleStart(
                icon = EvmerelIcons.BI_CLOSE_BOLD,
                title = stringResource(id = R.string.checkout_bank_point_sheet_title),
                onIconClick = {
                    scope.launch {
                        // This mirrors the onDismiss path, so closing by icon and dismissing by
                        // gesture end in the same order of steps. Keep the two in step when
                        // changing either.
                        modalBottomSheetState.hide()
                        onAction(CreditCardActions.CloseBankPointSheet)
                    }
                },
            )
        },
        content = {
            BankPointEnter(state, onAction)
        },
    )
}

// Separators are stripped; an amount that contained one is scaled back down by 100.
private fun getBankPointDouble(bankPointStr: String): Double {
    // Text that is not a number after stripping becomes 0.0. Example: "1.234,50" strips to
    // "123450" and is divided by 100 to give 1234.5, while "12" stays 12.0. A string with a
    // separator gives the intended value only if it ends in exactly two decimal digits, since
    // "12,5" yields 1.25.
    val bankPoint = bankPointStr.replace("[,.]".toRegex(), "").toDoubleOrNull() ?: 0.0
    return if (bankPointStr.contains(",") || bankPointStr.contains(".")) bankPoint / 100 else bankPoint
}

@Composable
private fun BankPointEnter(
    state: CheckoutScreenState,
    onAction: (CreditCardActions) -> Unit,
) {
    // Holds the amount as formatted by getPriceWithOutCurrency. The button sends this value, not
    // the raw text the user typed.
    val amountNumber = remember { mutableStateOf("") }
    // The field starts empty with the cursor placed at the end of the text.
    val amountValue = remember { mutableStateOf(TextFieldValue(amountNumber.value, TextRange(amountNumber.value.length))) }
    // Becomes true only when a parsed amount is greater than zero, so an empty field or "0" leaves
    // the button inactive.
    val isUseButtonEnabled = remember { mutableStateOf(false) }
    val showErrorAlert = remember { mutableStateOf(false) }
    val isMaxLimitError = remember { mutableStateOf(false) }
    // onValueChange never sets this flag and isMaxLimitError to true at the same time.
    val isInsufficientPointsError = remember { mutableStateOf(false) }
    // Recomputed whenever either flag changes. It sets the error text color and blocks the button
    // action, even after the alert has been closed.
    val isAmountError = remember { derivedStateOf { isMaxLimitError.value || isInsufficientPointsError.value } }

    val maxLimitErrorMessage = stringResource(R.string.checkout_bank_point_validation_error_max_amount)
    val insufficientPointsErrorMessage = stringResource(R.string.checkout_bank_point_validation_error_insufficient_bank_point)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(EvmerelComponent.backgroundDefaultColors.secondary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The alert's close icon clears only showErrorAlert. The error flags stay set, so the
        // amount stays red and the button stays blocked until the next edit.
        if (showErrorAlert.value) {
            // The max-limit message wins when its flag is set. In every other case the
            // insufficient-points message is shown.
            val alertMessage = if (isMaxLimitError.value) {
                maxLimitErrorMessage
            } else {
                insufficientPointsErrorMessage
            }
            EvmerelAlert.AlertLayout(
                alertTitle = alertMessage,
                alertType = AlertColorType.DANGER,
                icon = EvmerelIcons.BI_CLOSE_BOLD,
                startIcon = null,
                endIconClick = { showErrorAlert.value = false },
                snackbarAction = {},
            )
        }

        Spacer(modifier = Modifier.height(Dimensions.MEDIUM))

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = Dimensions.MEDIUM,
                    top = Dimensions.MEDIUM,
                    end = Dimensions.MEDIUM,
                ),
            shape = RoundedCornerShape(1.dp),
            color = EvmerelComponent.backgroundDefaultColors.primary,
            shadowElevation = Dimensions.SMALL_2X,
        ) {
            Column(
                modifier = Modifier.padding(bottom = Dimensions.LARGE_X),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(id = R.string.checkout_bank_point_text_card_point_selection_hint),
                    modifier = Modifier.padding(
                        start = Dimensions.LARGE_5X,
                        top = Dimensions.MEDIUM,
                        end = Dimensions.LARGE_5X,
                        bottom = Dimensions.MEDIUM,
                    ),
                    style = EvmerelTypography.p16.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
                )

                // Order of priority: the error color first, then the primary color for any typed
                // text, and the tertiary color for an empty field.
                val textColor = when {
                    isAmountError.value -> EvmerelComponent.foregroundSystemColors.danger
                    amountValue.value.text.isNotEmpty() -> EvmerelComponent.foregroundDefaultColors.primary
                    else -> EvmerelComponent.foregroundDefaultColors.tertiary
                }

                BasicTextField(
                    value = amountValue.value,
                    onValueChange = { newAmount ->
                        val sAmount = newAmount.text.replace(".", ",")

                        var comaCount = 0

                        sAmount.forEach {
                            if (it == ',') comaCount++
                        }

                        if (comaCount <= 1) {
                            // Parsing uses a dot as the decimal mark. Empty text or a lone "-"
                            // gives null and falls to the clearing branch.
                            val number = newAmount.text.replace(",", ".").toDoubleOrNull()
                            if (number != null && number >= 0) {
                                val bankPointFormatted: String
                                // The basket total is read from campaignAppliedPrice. It is
                                // compared in the same units as the point balance.
                                val basketAmount = state.payment.basketData?.basketUIModel?.campaignAppliedPrice.getSafeDoublePrice()
                                when {
                                    // Worked example: with a basket of 198 and 500 available
                                    // points, typing 300 sets max-limit, and 600 sets insufficient
                                    // points. The first case needs the amount to be within the
                                    // balance, so an amount over both limits reports insufficient
                                    // points.
                                    number > basketAmount && number <= getSafe(state.payment.creditCard.bankPoint.availableBankPoint) -> {
                                        isMaxLimitError.value = true
                                        isInsufficientPointsError.value = false
                                        showErrorAlert.value = true
                                        // The amount is formatted in every branch, so amountNumber
                                        // holds invalid amounts too. Only the isAmountError check
                                        // in the button stops them from being sent.
                                        bankPointFormatted = getPriceWithOutCurrency(number)
                                    }
                                    number > getSafe(state.payment.creditCard.bankPoint.availableBankPoint) -> {
                                        isMaxLimitError.value = false
                                        isInsufficientPointsError.value = true
                                        showErrorAlert.value = true
                                        bankPointFormatted = getPriceWithOutCurrency(number)
                                    }
                                    else -> {
                                        isMaxLimitError.value = false
                                        isInsufficientPointsError.value = false
                                        showErrorAlert.value = false
                                        bankPointFormatted = getPriceWithOutCurrency(number)
                                    }
                                }
                                amountNumber.value = bankPointFormatted
                                // This ignores the error flags, so the button can be active while
                                // an error is shown. The click handler's guard covers that case.
                                isUseButtonEnabled.value = number > 0
                                // The field shows the user's own text with commas, not the
                                // formatted amount, and the cursor is moved to the end.
                                amountValue.value = TextFieldValue(
                                    text = sAmount,
                                    selection = TextRange(sAmount.length),
                                )
                            } else {
                                // Non-numeric or negative input clears the typed text, the
                                // formatted amount, every error state and the button.
                                amountNumber.value = ""
                                amountValue.value = TextFieldValue("", TextRange(0))
                                isMaxLimitError.value = false
                                isInsufficientPointsError.value = false
                                showErrorAlert.value = false
                                isUseButtonEnabled.value = false
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 90.dp)
                        .drawBehind {
                            // The underline is 0.5dp thick. It is drawn half its width above the
                            // bottom edge so the whole stroke stays inside the field's bounds.
                            val borderSize = 0.5.dp.toPx()
                            val y = size.height - borderSize / 2
                            drawLine(
                                color = EvmerelComponent.borderDefaultColors.secondary,
                                start = Offset(0f, y),
                                end = Offset(size.width, y),
                                strokeWidth = borderSize,
                            )
                        },
                    textStyle = TextStyle(
                        color = textColor,
                        fontSize = EvmerelTypography.h3.fontSize,
                        fontWeight = EvmerelTypography.h3.fontWeight,
                        fontStyle = EvmerelTypography.h3.fontStyle,
                        fontFamily = EvmerelTypography.h3.fontFamily,
                        textAlign = TextAlign.Center,
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The placeholder appears when the text is blank. innerTextField is
                            // still drawn after it, so the cursor and any input sit on top.
                            if (amountValue.value.text.trim().isEmpty()) {
                                Text(
                                    text = stringResource(id = R.string.text_hopi_use_coin),
                                    modifier = Modifier.fillMaxWidth(),
                                    style = EvmerelTypography.h3.copy(color = EvmerelComponent.foregroundDefaultColors.tertiary),
                                    textAlign = TextAlign.Center,
                                )
                            }
                            innerTextField()
                        }
                    },
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))
        // Information row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.bi_payment_light),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = EvmerelComponent.accentBrandColors.primary,
            )

            Spacer(modifier = Modifier.width(Dimensions.SMALL_2X))

            // When this value is null, the let calls below pass null to safeGet, which decides the
            // text that is shown.
            val availableBankPoint = state.payment.creditCard.bankPoint.availableBankPoint
            // toBold highlights the second string inside the first. Both are formatted from the
            // same available-point amount.
            Text(
                text = stringResource(
                    id = R.string.checkout_bank_point_used_bonus,
                    safeGet(availableBankPoint?.let { getPriceWithOutCurrency(it) }),
                ).toBold(
                    highlight = stringResource(
                        id = R.string.checkout_bank_point_used_bonus_highlight,
                        safeGet(availableBankPoint?.let { getPriceWithOutCurrency(it) }),
                    ),
                ),
                style = EvmerelTypography.p12.copy(color = EvmerelComponent.foregroundDefaultColors.primary),
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .clickable(
                    onClick = {},
                ),
        ) {
            EvmerelButton.PrimaryButton(
                buttonLabel = stringResource(R.string.checkout_bank_point_use_button_text),
                isActive = isUseButtonEnabled.value,
                isFillWrapContent = EvmerelButtonWidth.MatchParent,
            ) {
                // The button can be active while an error flag is set, so this guard is what stops
                // an over-limit or over-balance amount from being sent.
                if (!isAmountError.value) {
                    onAction(CreditCardActions.OnSetBankPointAmount(getBankPointDouble(amountNumber.value)))
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

@Preview
@Composable
fun BankPointEnterPreview() {
    ColorSet.setEvmerelColors()
    // With a basket of 198 and only 2.0 available points, any amount above 2 in the preview shows
    // the insufficient-points error.
    val state = CheckoutScreenState(
        payment = Payment(
            basketData = BasketCheckoutUIModel(basketUIModel = BasketUIModel(campaignAppliedPrice = "198")),
            creditCard = CreditCard(bankPoint = BankPoint(availableBankPoint = 2.0, usedBankPointAmount = 0.0)),
        ),
    )
    // Only the inner content is previewed, without the sheet container or its header.
    BankPointEnter(state) { }
}
