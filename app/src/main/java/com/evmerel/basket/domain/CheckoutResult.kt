package com.evmerel.basket.domain

/** How the backend answered an order: placed, or a captcha must be solved first. */
enum class CheckoutResult {
    SUCCESS,
    CAPTCHA
}
