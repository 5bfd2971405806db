package com.evmerel.basket.presentation.checkout.layouts.dialogs.model

/** What the captcha dialog returns: the token to send with the checkout request, if solved. */
data class CaptchaResult(
    val token: String?,
)
