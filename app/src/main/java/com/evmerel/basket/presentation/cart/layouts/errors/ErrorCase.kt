/*
 * Carries one cart error case's title and description, with optional highlight text, footer,
 * product items and buttons.
 */
package com.evmerel.basket.presentation.cart.layouts.errors

import com.evmerel.local_components.cards.widgets.WidgetLandScapeItem

data class ErrorCase(
    val title: String,
    val description: String,
    val highlightText: String?,
    val footerText: String?,
    val products: List<WidgetLandScapeItem>?,
    val buttons: List<ErrorCaseButton>?
)
