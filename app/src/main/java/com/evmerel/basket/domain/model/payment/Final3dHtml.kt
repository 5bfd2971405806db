package com.evmerel.basket.domain.model.payment

/** The bank's 3-D Secure page, Base64-encoded, that the checkout shows in a web view. */
data class Final3dHtml(val html: String)
