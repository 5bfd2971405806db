// Stand-in for the captcha verification service the checkout asks for: no captcha provider is available, so the dialog only says so and returns no token (the order is not sent again).
package com.evmerel.basket.presentation.checkout.layouts.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.CheckoutScreenState
import com.evmerel.basket.presentation.checkout.layouts.dialogs.model.CaptchaResult

/**
 * Shown while the checkout's captcha dialog flag is set. Closing it reports a result without a
 * token, which closes the dialog and leaves the order unsent.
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
        confirmText = stringResource(R.string.checkout_captcha_close),
        dismissText = null,
        onConfirm = close,
    )
}
