/*
 * Shows a bottom sheet that asks for the CVV of a saved card before a MasterPass purchase.
 * MasterPassCvvSheet hosts the form in a sheet. The form keeps the CVV field that MasterPassCvv
 * hands back, checks it with checkCVV when the button is pressed, and passes the field up only
 * when the result is OK. The sheet then hides, dismisses and sends
 * CheckoutAction.OnClickMasterPassCvv with that field, in that order, inside one coroutine.
 */
package com.evmerel.now.basket.checkout.masterpass.layouts.sheet

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cardtek.masterpass.attributes.MasterPassEditText

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R
import com.evmerel.now.basket.checkout.CheckoutAction
import com.evmerel.now.basket.checkout.masterpass.ext.MasterPassCvv
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation
import com.evmerel.basket.presentation.checkout.masterpass.ext.checkCVV
import com.evmerel.now.basket.domain.model.payment.SavedCard
import com.evmerel.now.core.ui.ext.getCreditCardIcon
import com.evmerel.now.core.ui.sheet.BaseSheet

import kotlinx.coroutines.launch

@Composable
fun MasterPassCvvSheet(
	card: SavedCard,
	onAction: (CheckoutAction) -> Unit,
	onDismiss: () -> Unit
) {
	// With partial expansion skipped, the sheet moves straight between fully expanded and hidden,
	// so hide() has no half-open stop.
	val sheetState = rememberModalBottomSheetState(
		skipPartiallyExpanded = true
	)
	val scope = rememberCoroutineScope()

	BaseSheet(
		sheetState = sheetState,
		containerColor = EvmerelColors.white,
		onDismiss = { onDismiss() }
	) {
		MasterPassPurchaseCvv(card) {
			// hide() suspends, so it needs this scope; onDismiss and onAction run only after it
			// returns, and onDismiss always runs before the action is sent.
			scope.launch {
				sheetState.hide()
				onDismiss()
				onAction(CheckoutAction.OnClickMasterPassCvv(it))
			}
		}
	}
}

@Composable
private fun MasterPassPurchaseCvv(
	card: SavedCard,
	onValueSubmit: (MasterPassEditText) -> Unit
) {
	// Starts as OK so no error shows before the first press; MasterPassCvv reads it through
	// isError, so a failed check shows on the next recomposition.
	val result = remember { mutableStateOf(MasterPassInputValidation.OK) }
	// Remembered across recompositions: onFieldCreated fills it once the field exists, and it is null
	// before that.
	var cvv by remember { mutableStateOf<MasterPassEditText?>(null) }

	Column(
		modifier = Modifier
			.drawBehind { drawRect(EvmerelColors.white) }
			.fillMaxWidth()
			.padding(top = 21.dp)
	) {
		Text(
			text = stringResource(R.string.checkout_payment_masterpass_cvv_title),
			color = EvmerelColors.darkest,
			style = EvmerelTypography.h4
		)
		Text(
			text = stringResource(R.string.checkout_payment_masterpass_cvv_description),
			modifier = Modifier.padding(top = 16.dp),
			color = EvmerelColors.darkest,
			style = EvmerelTypography.p14
		)
		Row(
			modifier = Modifier
				.fillMaxWidth()
				.padding(
					vertical = 24.dp
				)
		) {
			// The icon is chosen from the masked PAN; an Unspecified tint keeps the painter's own
			// colours.
			Icon(
				painter = getCreditCardIcon(card.maskedPan),
				contentDescription = stringResource(R.string.checkout_payment_masterpass_cvv_card_icon),
				modifier = Modifier
					.size(55.dp, 42.dp)
					.drawBehind { drawRect(EvmerelColors.lightest) }
					.border(1.dp, EvmerelColors.light)
					.padding(horizontal = 8.dp, vertical = 6.dp),
				tint = Color.Unspecified
			)

			Column(
				modifier = Modifier.padding(start = 12.dp)
			) {
				Text(
					text = card.maskedPan,
					color = EvmerelColors.darkest,
					style = EvmerelTypography.p16
				)
				Text(
					text = card.name,
					color = EvmerelColors.darkest,
					style = EvmerelTypography.p12
				)
			}
		}
		// inflatedView stores the created field in cvv, which is the only way the button can reach
		// the typed value.
		MasterPassCvv(
			hint = stringResource(R.string.checkout_payment_masterpass_add_card_cvv),
			placeHolder = stringResource(R.string.checkout_payment_masterpass_add_card_cvv_placeholder),
			isError = result.value,
			showInfo = false,
			inflatedView = { cvv = it },
		)

		EvmerelButtons.PrimaryButton(
			text = stringResource(R.string.checkout_payment_masterpass_cvv_card_button),
			width = EvmerelButtonWidth.MatchParent,
			padding = PaddingValues(top = 20.dp, bottom = 24.dp)
		) {
			// If the field does not exist yet, result keeps its last value. From the initial OK,
			// the check below passes, but nothing is submitted because cvv is still null.
			cvv?.let { result.value = checkCVV(it) }
			// Any other result leaves the sheet open with the error shown, and nothing is sent
			// upward.
			if (result.value == MasterPassInputValidation.OK) {
				cvv?.let { onValueSubmit(it) }
			}
		}
	}
}

@Preview
@Composable
private fun MasterPassCvvPreview() {
	// Renders the form alone, without the sheet or a coroutine scope, with a sample card and an
	// empty submit callback.
	Column(
		modifier = Modifier
			.drawBehind { drawRect(EvmerelColors.white) }
			.padding(
				horizontal = 16.dp
			)
	) {
		MasterPassPurchaseCvv(
			SavedCard(
				name = "Test Kart",
				maskedPan = "1234**********56",
				eftCode = ""
			)
		) {}
	}
}
