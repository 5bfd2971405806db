package com.evmerel.basket.presentation.checkout

/** The commercial-message consent box at the bottom of the checkout and the document it approves. */
data class UserConsent(
    val isConsentCheckboxVisible: Boolean = false,
    val isConsentCheckboxChecked: Boolean = false,
    val consentDocumentId: String? = null
)
