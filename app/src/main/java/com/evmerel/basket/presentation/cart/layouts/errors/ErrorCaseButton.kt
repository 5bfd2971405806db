/*
 * One error-case button: text, type, an optional action and a click callback that defaults to
 * null.
 */
package com.evmerel.basket.presentation.cart.layouts.errors

import com.evmerel.basket.domain.model.basket.ButtonType

data class ErrorCaseButton(
    val buttonText: String,
    val buttonType: ButtonType,
    val buttonAction: ErrorCaseButtonActionTypes?,
    val buttonClick: (() -> Unit)? = null
)
