/*
 * Holds agreement title, HTML, URL and pre-sale texts; all optional, with the sheet hidden by
 * default.
 */
package com.evmerel.profile.presentation.myorders.detail

data class Agreement(
    val title: String? = null,
    val agreementHtml: String? = null,
    val agreementUrl: String? = null,
    val isSheetVisible: Boolean? = false,
    val preSaleAgreementData: String? = null,
    val preInfoNoteAgreementData: String? = null
)
