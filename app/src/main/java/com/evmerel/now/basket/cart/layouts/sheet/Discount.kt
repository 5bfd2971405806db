/*
 * Shows a modal bottom sheet where the user types a discount code and applies it to the basket.
 * DiscountSheet owns the sheet state and a coroutine scope, and wraps DiscountScreen in BaseSheet.
 * DiscountScreen keeps the typed code in local state and passes it up through onApply. On apply,
 * the sheet is hidden first, then an OnClickApplyDiscount action carries the code to the caller,
 * and onDismiss runs last.
 */
package com.evmerel.now.basket.cart.layouts.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.cart.BasketScreenAction
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.sheet.BaseSheet
import kotlinx.coroutines.launch

@Composable
fun DiscountSheet(
    code: String?,
    onAction: (BasketScreenAction) -> Unit,
    onDismiss: () -> Unit
) {
    // Remembered across recompositions, so hide() acts on the same sheet that BaseSheet is
    // showing.
    val sheetState: SheetState = rememberModalBottomSheetState()
    // Tied to this composable's lifetime. It is needed because SheetState.hide is a suspend
    // function and onApply is a plain callback.
    val scope = rememberCoroutineScope()

    BaseSheet(
        sheetState = sheetState,
        onDismiss = onDismiss
    ) {
        DiscountScreen(
            couponCode = code,
            onApply = { couponCode ->
                scope.launch {
                    // hide() suspends until the hide animation finishes. The action and onDismiss
                    // therefore run, in that order, only after the sheet has left the screen.
                    sheetState.hide()
                    onAction(BasketScreenAction.OnClickApplyDiscount(couponCode))
                    onDismiss()
                }
            }
        )
    }
}

@Composable
private fun DiscountScreen(
    couponCode: String?,
    onApply: (String) -> Unit,
) {

    // Seeded once from couponCode. Because remember has no key, a later couponCode from the caller
    // does not reset what the user has typed.
    var newCouponCode by remember { mutableStateOf(couponCode) }

    Column(
        modifier = Modifier.imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.basket_discount_code_title),
            modifier = Modifier
                .align(alignment = Alignment.Start)
                .padding(top = 25.dp),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h4
        )

        Text(
            text = stringResource(id = R.string.basket_discount_code_info),
            modifier = Modifier
                .align(alignment = Alignment.Start)
                .padding(top = 16.dp, bottom = 24.dp),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.p16
        )

        Text(
            text = stringResource(id = R.string.basket_discount_input_title),
            modifier = Modifier
                .align(alignment = Alignment.Start)
                .padding(bottom = 12.dp),
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h5
        )

        // Each edit is stored in newCouponCode, and that value is what the apply button sends.
        EvmerelTextField.TextFieldHelper(
            valueText =  couponCode.getSafe(),
            hintText = stringResource(id = R.string.basket_hint_discount_code),
            labelText = "",
            onValueChanged = { newCouponCode = it },
            width = EvmerelTextFieldWidth.MatchParent
        )

        // Sends the latest typed code through getSafe. If the user typed nothing, this is the
        // initial couponCode.
        EvmerelButtons.PrimaryButton(
            title = stringResource(id = R.string.basket_discount_code_apply),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            onClick = { onApply(newCouponCode.getSafe()) },
            paddingValues = PaddingValues(top = 16.dp)
        )
    }
}

@Preview
@Composable
private fun DiscountPreview() {
    Column {
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            // Previews the sheet with no prior code and a no-op apply. It renders outside
            // BaseSheet, so no sheet state or scope is needed.
            DiscountScreen(
                couponCode = null,
                onApply = { }
            )
        }
    }
}
