/*
 * Holds an agreement's title, HTML body, URL and sheet visibility, all defaulting to null or
 * false.
 */
package com.evmerel.basket.presentation.checkout

data class Agreement(
    val title: String? = null,
    val agreementHtml: String? = null,
    val agreementUrl: String? = null,
    val isSheetVisible: Boolean? = false
)
