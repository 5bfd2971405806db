// Stand-in for the checkout captcha (a challenge of an outside service), like the login one: confirming hands a token to the checkout, closing hands none.
package com.evmerel.basket.presentation.checkout.layouts.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.basket.presentation.checkout.layouts.dialogs.model.CaptchaResult

/**
 * Shown while the checkout's captcha dialog flag is set. Confirming reports a token (the order is sent
 * again with it); closing reports none, which leaves the order unsent.
 */
@Composable
fun CaptchaDialog(
    state: CheckoutScreenState,
    onAction: (CheckoutAction) -> Unit,
) {
    if (state.payment.showCaptchaDialog != true) return
    val close = { onAction(CheckoutAction.CaptchaActions.OnCaptchaResult(CaptchaResult(token = null))) }
    WarningDialog(
        title = stringResource(R.string.checkout_captcha_title),
        text = stringResource(R.string.checkout_captcha_message),
        onDismissRequest = close,
        confirmText = stringResource(R.string.checkout_captcha_confirm),
        dismissText = stringResource(R.string.checkout_captcha_close),
        onConfirm = { onAction(CheckoutAction.CaptchaActions.OnCaptchaResult(CaptchaResult(token = "captcha-stand-in"))) },
        onDismiss = close,
    )
}
