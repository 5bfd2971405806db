/*
 * Builds the basket's discount-code bottom sheet. DiscountSheet places DiscountScreen inside a
 * drawer and turns an applied code into BasketScreenAction.OnClickApplyDiscount, which it sends
 * through onAction. DiscountScreen keeps the typed code in local state, seeded from the caller's
 * discountCode. It shows a heading, the input field, an apply or change button and, when present,
 * the coupon list. Coupon and merchant taps skip onAction and go straight to the caller's
 * callbacks.
 */
package com.evmerel.basket.presentation.cart.layouts.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.cart.BasketScreenAction
import com.evmerel.basket.presentation.cart.layouts.DiscountSheetCouponLayout
import com.evmerel.components.GlobalComponents
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.items.textfield.EvmerelTextField
import com.evmerel.components.items.textfield.items.EvmerelTextFieldWidth
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.isNotNullOrEmpty
import com.evmerel.core.ext.getSafe
import com.evmerel.local_components.coupons.BasketCouponItem
import com.evmerel.ui.ext.automationTag

@Composable
fun DiscountSheet(
	coupons: List<BasketCouponItem>?,
	discountCode: String?,
	onAction: (BasketScreenAction) -> Unit,
	onDismiss: () -> Unit,
	onClickCouponButton: (BasketCouponItem) -> Unit,
	onClickMerchant: (merchantId: String) -> Unit,
) {
	// The header slot gets an empty lambda, so the drawer draws no header content. Dismissal is
	// forwarded unchanged to onDismiss.
	GlobalComponents.Drawer(
		header = { },
		content = {
			DiscountScreen(coupons, discountCode, onClickCouponButton, onClickMerchant) { couponCode ->
				onAction(BasketScreenAction.OnClickApplyDiscount(couponCode))
			}
		},
		hasBackgroundPadding = true,
		onDismiss = { onDismiss() }
	)
}

@Composable
private fun DiscountScreen(
	coupons: List<BasketCouponItem>?,
	discountCode: String?,
	onCouponClick: (BasketCouponItem) -> Unit,
	onMerchantClick: (merchantId: String) -> Unit,
	onApplyCoupon: (String) -> Unit,
) {
	// Because remember is keyed on discountCode, a new code from the caller resets the field to
	// that code and discards any typed text. The state holds a non-null String, since it feeds
	// dataText and onApplyCoupon(String).
	var innerCode by remember(discountCode) {
		mutableStateOf(discountCode.getSafe())
	}

	// imePadding lets the column shrink above the soft keyboard so the field and button stay
	// visible.
	Column(
		modifier = Modifier
			.imePadding()
			.automationTag("basket-discount-sheet"),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		TextPrimary(
			text = stringResource(id = R.string.basket_discount_code_title),
			modifier = Modifier
				.align(Alignment.Start)
				.padding(top = 25.dp),
			variant = EvmerelTypography.h4
		)

		TextPrimary(
			text = stringResource(R.string.basket_discount_title_info),
			modifier = Modifier
				.align(Alignment.Start)
				.padding(
					top = 16.dp,
					bottom = 24.dp
				),
			variant = EvmerelTypography.p16
		)

		TextPrimary(
			text = stringResource(id = R.string.basket_discount_input_title),
			modifier = Modifier
				.align(Alignment.Start)
				.padding(bottom = 12.dp),
			variant = EvmerelTypography.h5
		)

		// Every keystroke writes straight into innerCode. The title is left empty because the
		// heading above already labels the field.
		EvmerelTextField.TextFieldHelper(
			whenValueChanged = {
				innerCode = it
			},
			hintText = stringResource(id = R.string.basket_hint_discount_code),
			titleText = "",
			textFieldWidth = EvmerelTextFieldWidth.MatchParent,
			dataText = innerCode,
		)

		// The button style follows the caller's discountCode, not the typed text. For example,
		// with discountCode "ABC" the change button shows even after the field is cleared. Either
		// button sends the current field text as typed.
		if (discountCode.isNotNullOrEmpty()) {
			EvmerelButton.SecondaryButton(
				text = stringResource(id = R.string.basket_discount_code_change),
				onClick = { onApplyCoupon(innerCode) },
				width = EvmerelButtonWidth.MatchParent,
				padding = PaddingValues(
					top = 16.dp
				)
			)
		} else {
			EvmerelButton.PrimaryButton(
				text = stringResource(id = R.string.basket_discount_code_apply),
				onClick = { onApplyCoupon(innerCode) },
				width = EvmerelButtonWidth.MatchParent,
				padding = PaddingValues(
					top = 16.dp
				),
			)
		}

		// A null or empty coupon list renders nothing below the button.
		coupons?.let { _coupons ->
			if (_coupons.isNotEmpty()) {
				DiscountSheetCouponLayout(coupons = _coupons, onMerchantClick, onCouponClick)
			}
		}
	}
}

//region PREVIEW
@Preview
@Composable
@Suppress("unused")
private fun DiscountPreview() {
	// Colors are set before composing so the preview renders with the app palette.
	ColorSet.setEvmerelColors()

	Column(
		modifier = Modifier,
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Column(
			modifier = Modifier.padding(
				horizontal = 16.dp,
				vertical = 8.dp
			),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			// Null coupons and a null code show the primary apply button with no coupon list.
			DiscountScreen(null, null, {}, { }) {}
		}
	}
}
//endregion
